// Stand-in for the WDJava runtime: an instance of a WLangage class; its members are found by name
// without regard to case, and listed by index (for serialisation).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.ArrayList;
import java.util.List;

public abstract class WDClasse extends WDObjet
{
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
		public boolean m_bAssocie;
		public boolean m_bCleUnique;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public int getModeContexteHF()
	{
		return 1;
	}

	protected WDObjet getMembreByName(String nomMembre)
	{
		return null;
	}

	protected boolean getMembreByIndex(int nIndexMembre, Membre refMembre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndexPropriete)
	{
		return null;
	}

	/** The members in index order. */
	public List<Membre> getMembres()
	{
		List<Membre> membres = new ArrayList<>();
		for (int i = 0;; i++)
		{
			Membre m = new Membre();
			if (!getMembreByIndex(i, m))
			{
				return membres;
			}
			membres.add(m);
		}
	}

	@Override
	public WDObjet get(String membre)
	{
		WDObjet m = getMembreByName(membre.toLowerCase());
		if (m == null)
		{
			for (Membre mb : getMembres())
			{
				if (mb.m_strNomMembreWL.equalsIgnoreCase(membre))
				{
					return mb.m_refMembre;
				}
			}
		}
		return m != null ? m : WDVarNonAllouee.ref;
	}

	@Override
	public WDObjet getClone()
	{
		try
		{
			WDClasse clone = getClass().getDeclaredConstructor().newInstance();
			List<Membre> source = getMembres();
			List<Membre> cible = clone.getMembres();
			for (int i = 0; i < source.size(); i++)
			{
				cible.get(i).m_refMembre.setValeur(source.get(i).m_refMembre.getClone());
			}
			return clone;
		}
		catch (ReflectiveOperationException e)
		{
			return this;
		}
	}

	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof WDObjet && ((WDObjet) valeur).getValeur() instanceof WDClasse && valeur != this)
		{
			WDClasse source = (WDClasse) ((WDObjet) valeur).getValeur();
			for (Membre m : getMembres())
			{
				m.m_refMembre.setValeur(source.get(m.m_strNomMembreWL));
			}
		}
	}
}
