// Stand-in for the WDJava runtime: a WLangage variant. It holds a simple value (an item or a
// control gives its value at that moment), another WLangage value, or (from JSON) named members
// or an array of variants; members are found without regard to case.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDVariant extends WDObjet
{
	private Object m_valeur;
	private WDObjet m_objet;
	private Map<String, WDVariant> m_membres;
	private List<WDVariant> m_elements;

	public WDVariant()
	{
	}

	public WDVariant(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public Object getValeurJava()
	{
		return m_objet != null ? valeurDe(m_objet) : m_valeur;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_objet != null ? m_objet : this;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_objet = null;
		m_membres = null;
		m_elements = null;
		m_valeur = null;
		if (valeur instanceof WDVariant)
		{
			WDVariant v = (WDVariant) valeur;
			m_valeur = v.m_valeur;
			m_objet = v.m_objet;
			m_membres = v.m_membres;
			m_elements = v.m_elements;
		}
		else if (valeur instanceof WDObjet && !(valeur instanceof WDValeur) && !(valeur instanceof WDRubriqueHF)
			&& !(valeur instanceof WDChamp))
		{
			m_objet = (WDObjet) valeur;
		}
		else
		{
			m_valeur = valeurDe(valeur);
		}
	}

	public Map<String, WDVariant> getMembres()
	{
		if (m_membres == null)
		{
			m_membres = new LinkedHashMap<>();
		}
		return m_membres;
	}

	public List<WDVariant> getElements()
	{
		if (m_elements == null)
		{
			m_elements = new ArrayList<>();
		}
		return m_elements;
	}

	public boolean isTableau()
	{
		return m_elements != null;
	}

	public boolean isObjet()
	{
		return m_membres != null;
	}

	@Override
	public WDObjet get(String membre)
	{
		if (m_objet != null)
		{
			return m_objet.get(membre);
		}
		for (Map.Entry<String, WDVariant> e : getMembres().entrySet())
		{
			if (e.getKey().equalsIgnoreCase(membre))
			{
				return e.getValue();
			}
		}
		WDVariant nouveau = new WDVariant();
		getMembres().put(membre, nouveau);
		return nouveau;
	}

	@Override
	public WDObjet get(long indice)
	{
		if (m_objet != null)
		{
			return m_objet.get(indice);
		}
		if (m_elements != null && indice >= 1 && indice <= m_elements.size())
		{
			return m_elements.get((int) indice - 1);
		}
		return WDVarNonAllouee.ref;
	}

	@Override
	public void razVariable()
	{
		setValeur(null);
	}
}
