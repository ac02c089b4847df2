// Stand-in for the WDJava runtime: the HFSQL functions on data files, queries and connections,
// over H2 through JDBC. A failure is a non-fatal error whose text hErreurInfo gives.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDAnalyse;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public final class WDAPIHF
{
	/** Each thread has its own buffers and positions; a file keeps the connection it was given. */
	private static final ThreadLocal<Map<String, WDFichierHF>> ms_fichiers = ThreadLocal.withInitial(HashMap::new);
	private static final Map<String, WDConnexionHF> ms_connexionsFichiers = new HashMap<>();
	private static final ThreadLocal<WDFichierHF> ms_dernierFichier = new ThreadLocal<>();
	private static String ms_strErreurInfo = "";

	private WDAPIHF()
	{
	}

	/** Forgets the files' buffers and closes the connections (a new start of the app). */
	public static synchronized void reinitialiser()
	{
		ms_fichiers.get().clear();
		ms_connexionsFichiers.clear();
		ms_dernierFichier.remove();
		WDConnexionHF.fermerTout();
	}

	private interface Operation
	{
		boolean executer() throws SQLException;
	}

	private static WDObjet executer(Object f, Operation op)
	{
		if (f instanceof WDFichierHF)
		{
			ms_dernierFichier.set((WDFichierHF) f);
		}
		WDObjet.ErreurDetectee.setValeur(false);
		try
		{
			return new WDBooleen(op.executer());
		}
		catch (SQLException e)
		{
			ms_strErreurInfo = e.getMessage();
			WDErreurManager.erreurNonFatale(e.getMessage());
			return new WDBooleen(false);
		}
	}

	public static synchronized WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		if (WDProjet.getProjetCourant().getRequete(nom) != null)
		{
			return getRequeteSansCasseNiAccent(nom);
		}
		return ms_fichiers.get().computeIfAbsent(WDAnalyse.normaliser(nom), n -> {
			WDFichierHF f = new WDFichierHF(n);
			WDConnexionHF c = ms_connexionsFichiers.get(n);
			if (c != null)
			{
				f.setConnexion(c);
			}
			return f;
		});
	}

	public static synchronized WDRequeteHF getRequeteSansCasseNiAccent(String nom)
	{
		WDFichierHF f = ms_fichiers.get().get(WDAnalyse.normaliser(nom));
		if (!(f instanceof WDRequeteHF))
		{
			f = new WDRequeteHF(WDProjet.getProjetCourant().getRequete(nom));
			ms_fichiers.get().put(WDAnalyse.normaliser(nom), f);
		}
		return (WDRequeteHF) f;
	}

	private static WDFichierHF fichier(Object f)
	{
		return f instanceof WDFichierHF ? (WDFichierHF) f : getFichierSansCasseNiAccent(WDObjet.chaine(f));
	}

	/** An item named for a search: its name. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(WDAnalyse.normaliser(nom));
	}

	private static String rubrique(Object r)
	{
		return r instanceof WDRubriqueHF ? ((WDRubriqueHF) r).getNom() : WDAnalyse.normaliser(WDObjet.chaine(r));
	}

	public static WDConnexionHF getConnexion(String nom)
	{
		return WDConnexionHF.connexion(nom);
	}

	public static WDObjet hLitRecherche(Object f, Object rubrique, Object valeur)
	{
		return hLitRecherchePremier(f, rubrique, valeur);
	}

	/**
	 * The options are ignored and this reads as hLitRecherchePremier does, though HReadSeek
	 * changes its search by these options.
	 */
	public static WDObjet hLitRecherche(Object f, Object rubrique, Object valeur, long options)
	{
		return hLitRecherchePremier(f, rubrique, valeur);
	}

	public static WDObjet hLitRecherchePremier(Object f, Object rubrique, Object valeur)
	{
		return executer(fichier(f), () -> fichier(f).lire(rubrique(rubrique), valeur, true, false));
	}

	public static WDObjet hLitRechercheDernier(Object f, Object rubrique, Object valeur)
	{
		return executer(fichier(f), () -> fichier(f).lire(rubrique(rubrique), valeur, true, true));
	}

	public static WDObjet hLitPremier(Object f)
	{
		return hLitPremier(f, null);
	}

	public static WDObjet hLitPremier(Object f, Object rubrique)
	{
		return executer(fichier(f), () -> fichier(f).lire(rubrique == null ? null : rubrique(rubrique), null, false, false));
	}


	public static WDObjet hLitSuivant(Object f)
	{
		return executer(fichier(f), () -> fichier(f).deplacer(1));
	}

	/**
	 * The item is ignored, so the file moves in its current order, while HReadNext browses by the
	 * given key.
	 */
	public static WDObjet hLitSuivant(Object f, Object rubrique)
	{
		return hLitSuivant(f);
	}

	public static WDObjet hLitPrecedent(Object f)
	{
		return executer(fichier(f), () -> fichier(f).deplacer(-1));
	}

	public static WDObjet hEnDehors(Object f)
	{
		return new WDBooleen(fichier(f).isEnDehors());
	}

	public static WDObjet hTrouve()
	{
		return new WDBooleen(ms_dernierFichier.get() != null && ms_dernierFichier.get().isTrouve());
	}

	public static WDObjet hTrouve(Object f)
	{
		return new WDBooleen(fichier(f).isTrouve());
	}

	public static WDObjet hRaz(Object f)
	{
		fichier(f).raz();
		return new WDBooleen(true);
	}

	public static WDObjet hAjoute(Object f)
	{
		return executer(fichier(f), () -> {
			fichier(f).ajouter();
			return true;
		});
	}

	public static WDObjet hModifie(Object f)
	{
		return executer(fichier(f), () -> {
			fichier(f).modifier();
			return true;
		});
	}

	/**
	 * The record number is ignored and the current record is changed, whereas HModify with a
	 * number changes that record.
	 */
	public static WDObjet hModifie(Object f, long enregistrement)
	{
		return hModifie(f);
	}

	/** Adds the buffer when it is a new record (after hRaz), else modifies the current record. */
	public static WDObjet hEnregistre(Object f)
	{
		return executer(fichier(f), () -> {
			if (!fichier(f).isNouveau() && fichier(f).isTrouve())
			{
				fichier(f).modifier();
			}
			else
			{
				fichier(f).ajouter();
			}
			return true;
		});
	}

	public static WDObjet hCopieEnreg(Object destination, Object source)
	{
		fichier(destination).copier(fichier(source));
		return new WDBooleen(true);
	}

	public static WDObjet hSupprimeTout(Object f)
	{
		return executer(fichier(f), () -> {
			fichier(f).supprimerTout();
			return true;
		});
	}

	public static WDObjet hChangeConnexion(Object f, Object connexion)
	{
		fichier(f).setConnexion((WDConnexionHF) connexion);
		synchronized (WDAPIHF.class)
		{
			ms_connexionsFichiers.put(fichier(f).getNom(), (WDConnexionHF) connexion);
		}
		return new WDBooleen(true);
	}

	public static WDObjet hOuvreConnexion(Object connexion)
	{
		WDConnexionHF c = (WDConnexionHF) connexion;
		return executer(null, () -> {
			c.fermer();
			c.ouvrir();
			return true;
		});
	}

	public static WDObjet hFermeConnexion(Object connexion)
	{
		((WDConnexionHF) connexion).fermer();
		return new WDBooleen(true);
	}

	public static WDObjet hCreationSiInexistant(Object f)
	{
		return executer(fichier(f), () -> {
			fichier(f).creer();
			return true;
		});
	}

	/** Aligns the file's table with the analysis: the table is created from it when missing. */
	public static WDObjet hModifieStructure(Object f)
	{
		// Only a missing table is created and an existing one is left as it is, whereas
		// HModifyStructure also updates existing data files to the analysis.
		return hCreationSiInexistant(f);
	}

	public static WDObjet hExecuteRequete(Object requete, Object mode)
	{
		WDRequeteHF r = (WDRequeteHF) requete;
		return executer(r, r::executer);
	}

	public static WDObjet hLibereRequete(Object requete)
	{
		((WDRequeteHF) requete).liberer();
		return new WDBooleen(true);
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(ms_strErreurInfo);
	}

	/**
	 * The info argument is ignored, while the runtime's HErrorInfo returns a different detail for
	 * each constant.
	 */
	public static WDObjet hErreurInfo(int info)
	{
		return hErreurInfo();
	}
}
