// Stand-in for the WDJava runtime: message boxes through the project's WINDEVMOBILEMESSAGEBOX and
// dialogues through its WINDEVMOBILEDIALOGBOX, both opened modally.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPIDialogue
{
	private WDAPIDialogue()
	{
	}

	private static String texte(String message, String[] lignes)
	{
		StringBuilder sb = new StringBuilder(message);
		for (String l : lignes)
		{
			sb.append("\n").append(l);
		}
		return sb.toString();
	}

	/** Opens the message box with (title, text, type, default button) and returns its value. */
	public static WDObjet boite(String titreDefaut, String texte, int type, int bouton)
	{
		String titre = WDAPIFenetre.prendreTitreSuivant(titreDefaut);
		return WDAPIFenetre.ouvre("WINDEVMOBILEMESSAGEBOX", new WDChaineU(titre), new WDChaineU(texte), new WDEntier4(type), new WDEntier4(bouton));
	}

	public static void info(String message, String... lignes)
	{
		boite("Information", texte(message, lignes), 0, 1);
	}

	public static void erreur(String message, String... lignes)
	{
		boite("Error", texte(message, lignes), 1, 1);
	}

	public static WDObjet dialogue(int nIdTemplate)
	{
		return WDProjet.getProjetCourant().afficherDialogue(nIdTemplate, null);
	}

	/** A dialogue template: opens WINDEVMOBILEDIALOGBOX and returns the chosen button's code. */
	public static WDObjet dialogue(String message, String[] boutons, int[] codes, int icone, int boutonDefaut, int boutonAnnulation, String titre, int option, int idImage, WDCallback action, String... chaines)
	{
		// The icone, idImage, boutonAnnulation, option, action and chaines arguments go unused
		// here, while the runtime's dialog shows its icon and its image.
		WDTableauSimple libelles = new WDTableauSimple(boutons);
		WDTableauSimple valeurs = new WDTableauSimple(codes);
		return WDAPIFenetre.ouvre("WINDEVMOBILEDIALOGBOX", new WDChaineU(WDAPIFenetre.prendreTitreSuivant(titre)), new WDChaineU(message), libelles, valeurs, new WDEntier4(boutonDefaut));
	}

	public static WDObjet saisie(String message, String[] boutons, int[] codes, int icone, int boutonDefaut, int boutonAnnulation, String titre, int option, int idImage, WDObjet objetContexte, String... chaines)
	{
		return dialogue(message, boutons, codes, icone, boutonDefaut, boutonAnnulation, titre, option, idImage, null, chaines);
	}
}
