// Stand-in for the WDJava runtime: the project. It registers the windows, internal windows,
// queries, procedure collections and global variables, and answers the generic dialogues.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_projetCourant;

	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDDescRequeteWDR> m_requetes = new LinkedHashMap<>();
	private final Map<String, WDCollProcAndroid> m_collections = new LinkedHashMap<>();

	protected WDProjet()
	{
		ms_projetCourant = this;
	}

	public static WDProjet getProjetCourant()
	{
		return ms_projetCourant;
	}

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean option)
	{
	}

	protected void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.put(collection.getNomCollection().toUpperCase(), collection);
	}

	public java.util.Collection<WDCollProcAndroid> getCollections()
	{
		return m_collections.values();
	}

	public WDCollProcAndroid getCollection(String nom)
	{
		return m_collections.get(nom.toUpperCase());
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom.toUpperCase(), fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(nom.toUpperCase());
	}

	public WDFenetre getPremiereFenetre()
	{
		return m_fenetres.values().iterator().next();
	}

	protected void ajouterFenetreInterne(String nom)
	{
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_requetes.put(requete.getNomLogique().toUpperCase(), requete);
	}

	public WDDescRequeteWDR getRequete(String nom)
	{
		return m_requetes.get(nom.toUpperCase());
	}

	protected void ajouterComposantInterne(WDComposantInterne composant)
	{
	}

	/**
	 * The name and value are dropped here, so a global cannot be found through the project, unlike
	 * the runtime, which registers it.
	 */
	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}


	protected void ajouterFichierAssocie(String chemin, int idRessource, String option)
	{
	}


	public abstract void trtInitProjet();

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	/** Runs the start of the project: resources, globals, collections. */
	public void demarrer()
	{
		declarerRessources();
		trtInitProjet();
		initCollections();
	}

	/**
	 * Every metric reads 0 here; the runtime answers the device's real screen size, density and
	 * bar heights.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		return 0;
	}

	public WDObjet afficherDialogue(int nIdTemplate, WDCallback action, String... chaines)
	{
		return WDAPIDialogue.dialogue("", new String[] { "OK" }, new int[] { 1 }, 0, 0, 1, "", 1, 0, action, chaines);
	}

	public WDObjet afficherSaisie(int nIdTemplate, WDObjet objetContexte, String... chaines)
	{
		return WDAPIDialogue.saisie("", new String[] { "OK" }, new int[] { 1 }, 0, 0, 1, "", 1, 0, objetContexte, chaines);
	}

	public abstract String getAdresseEmail();

	public abstract String getFichierWDM();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract String getMotDePasseAnalyse();

	public abstract String getNomAPK();

	public abstract String getNomAnalyse();

	public abstract String getNomConfiguration();

	public abstract String getNomProjet();

	public abstract String getNomSociete();

	public abstract String getPackageRacine();

	public abstract String getVersionApplication();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeAnsi();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isUniteAffichageLogique();
}
