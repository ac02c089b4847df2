// Stand-in for the WDJava runtime: a window. Opening it creates its controls, declares its
// globals with the parameters, runs the controls' and its own init and shows it on the console;
// closing it runs fermetureFenetre (which may cancel the close) and keeps the returned value.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

import java.util.Map;

public class WDFenetre extends WDChamp
{
	protected WDActionBar m_actionBar;
	protected WDMenuPrincipal m_menu;
	private boolean m_bOuverte;
	private boolean m_bCree;
	private WDObjet m_valeurRenvoyee;
	private WDFenetre m_parent;

	public WDFenetre()
	{
		super();
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] p)
	{
	}

	public void declarerGlobale(WDObjet[] p, int nbObligatoires, int nbMax)
	{
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		m_actionBar = actionBar;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		m_menu = menu;
	}

	public WDActionBar getActionBar()
	{
		return m_actionBar;
	}

	public WDMenuPrincipal getMenuPrincipal()
	{
		return m_menu;
	}

	public void fermetureFenetre()
	{
	}

	public void fermetureFenetreFille()
	{
	}

	/** Reaching a window that was never opened is a WLangage error. */
	public void checkOuverture()
	{
		if (!m_bCree)
		{
			throw new WDException("The window " + getClass().getSimpleName().substring(4) + " is not open.");
		}
	}

	public boolean isOuverte()
	{
		return m_bOuverte;
	}

	public WDFenetre getParent()
	{
		return m_parent;
	}

	public void initExecProcLocale(String nom)
	{
		WDAppelContexte.debut(nom);
	}

	public void finExecProcLocale()
	{
		WDAppelContexte.fin();
	}

	/** Creates the controls, declares the globals and runs the inits, in the runtime's order. */
	public void ouvrir(WDFenetre parent, WDObjet[] params)
	{
		m_parent = parent;
		m_valeurRenvoyee = null;
		m_fils.clear();
		creerChamps();
		initialiserObjet();
		m_bCree = true;
		m_bOuverte = true;
		WDContexte.empiler(this, this);
		WDAppelContexte.debut(m_strNom);
		try
		{
			declarerGlobale(params);
			initChamps(this);
			init();
			remplirZonesRepetees(this);
		}
		finally
		{
			WDAppelContexte.fin();
			WDContexte.depiler();
		}
	}

	/** Loopers on a file or query that nothing filled yet show its records. */
	private static void remplirZonesRepetees(WDChamp champ)
	{
		for (WDChamp fils : champ.getChampsFils().values())
		{
			if (fils instanceof fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect && !((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect) fils).isRempli())
			{
				((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect) fils).remplir();
			}
			remplirZonesRepetees(fils);
		}
	}

	private static void initChamps(WDChamp champ)
	{
		for (WDChamp fils : champ.getChampsFils().values())
		{
			WDContexte.executer(champ.getFenetreMere(), fils, fils::init);
			initChamps(fils);
		}
	}

	/** Closes the window unless its fermetureFenetre cancels it; false when cancelled. */
	public boolean fermer(WDObjet valeur)
	{
		if (!m_bOuverte)
		{
			return true;
		}
		if (valeur != null)
		{
			m_valeurRenvoyee = valeur;
		}
		WDContexte.empiler(this, this);
		WDAppelContexte.debut(m_strNom);
		try
		{
			fermetureFenetre();
		}
		catch (WDContexte.RetourUtilisateur retour)
		{
			return false;
		}
		finally
		{
			WDAppelContexte.fin();
			WDContexte.depiler();
		}
		m_bOuverte = false;
		if (m_parent != null && m_parent.isOuverte())
		{
			m_parent.fermetureFenetreFille();
		}
		return true;
	}

	public WDObjet getValeurRenvoyee()
	{
		if (m_valeurRenvoyee != null)
		{
			return m_valeurRenvoyee;
		}
		Object v = m_props.get(EWDPropriete.PROP_VALEURRENVOYEE);
		return v != null ? enObjet(v) : new WDBooleen(false);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_TITRE)
		{
			propriete = EWDPropriete.PROP_LIBELLE;
		}
		super.setProp(propriete, valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return super.getProp(propriete == EWDPropriete.PROP_TITRE ? EWDPropriete.PROP_LIBELLE : propriete);
	}

	@Override
	public void setTitre(String titre)
	{
		setLibelle(titre);
	}

	@Override
	public WDObjet get(String nom)
	{
		WDChamp champ = chercherChamp(this, nom);
		return champ != null ? champ : super.get(nom);
	}

	public static WDChamp chercherChamp(WDChamp racine, String nom)
	{
		for (Map.Entry<String, WDChamp> e : racine.getChampsFils().entrySet())
		{
			if (e.getKey().equalsIgnoreCase(nom))
			{
				return e.getValue();
			}
		}
		for (WDChamp fils : racine.getChampsFils().values())
		{
			WDChamp trouve = chercherChamp(fils, nom);
			if (trouve != null)
			{
				return trouve;
			}
		}
		if (racine instanceof WDFenetre)
		{
			// the options of its menu and action bar
			for (WDChamp barre : new WDChamp[] { ((WDFenetre) racine).m_menu, ((WDFenetre) racine).m_actionBar })
			{
				WDChamp trouve = barre == null ? null : chercherChamp(barre, nom);
				if (trouve != null)
				{
					return trouve;
				}
			}
		}
		return null;
	}

	public WDProjet getProjet()
	{
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return WDProjet.getProjetCourant();
	}


	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}
}
