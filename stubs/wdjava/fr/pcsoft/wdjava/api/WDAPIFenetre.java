// Stand-in for the WDJava runtime: opening and closing windows. A modal window (ouvre) takes the
// console's commands until it closes; ouvreFille and ouvreSoeur open it and go on.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.console.WDEcran;

public final class WDAPIFenetre
{
	private static String ms_strTitreSuivant = null;

	private WDAPIFenetre()
	{
	}

	public static WDFenetre getFenetreCourante()
	{
		return WDEcran.getFenetreCourante();
	}

	private static WDFenetre fenetre(Object f)
	{
		if (f instanceof WDFenetre)
		{
			return (WDFenetre) f;
		}
		String nom = WDObjet.chaine(f);
		return nom.isEmpty() ? getFenetreCourante() : WDProjet.getProjetCourant().getFenetre(nom);
	}

	private static void ouvrir(WDFenetre f, WDObjet[] params)
	{
		WDFenetre parent = getFenetreCourante();
		f.ouvrir(parent, params);
		if (f.isOuverte())
		{
			WDEcran.ajouterFenetre(f);
			WDActivite.demarrer(f);
		}
	}

	/** Opens a modal window and returns the value it closes with. */
	public static WDObjet ouvre(Object f, WDObjet... params)
	{
		WDFenetre fenetre = fenetre(f);
		ouvrir(fenetre, params);
		WDEcran.attendreFermeture(fenetre);
		return fenetre.getValeurRenvoyee();
	}

	public static WDObjet ouvreFille(Object f, WDObjet... params)
	{
		ouvrir(fenetre(f), params);
		return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
	}

	public static WDObjet ouvreSoeur(Object f, WDObjet... params)
	{
		return ouvreFille(f, params);
	}

	public static void ferme()
	{
		ferme(getFenetreCourante(), null);
	}

	public static void ferme(Object f)
	{
		ferme(f, null);
	}

	public static void ferme(Object f, WDObjet valeur)
	{
		WDFenetre fenetre = fenetre(f);
		while (fenetre instanceof fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne && fenetre.getParent() != null)
		{
			// closing an internal window closes the window that holds it
			fenetre = fenetre.getParent();
		}
		if (fenetre != null && fenetre.fermer(valeur))
		{
			WDEcran.retirerFenetre(fenetre);
		}
	}

	/** The title of the next message box; "" goes back to the default. */
	public static void titreSuivant(String titre)
	{
		ms_strTitreSuivant = titre.isEmpty() ? null : titre;
	}

	public static String prendreTitreSuivant(String defaut)
	{
		String titre = ms_strTitreSuivant;
		ms_strTitreSuivant = null;
		return titre != null ? titre : defaut;
	}
}
