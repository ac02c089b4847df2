// Stand-in for the WDJava runtime: focus, ReturnToCapture, hourglass, text measures, control
// cloning and lookup.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIDivers
{
	private WDAPIDivers()
	{
	}

	public static void sablier(int actif)
	{
	}

	public static void donneFocus(Object champ)
	{
	}

	/** Gives the focus and ends the running event at once. */
	public static void donneFocusEtRetourUtilisateur(Object... champ)
	{
		throw new WDContexte.RetourUtilisateur();
	}

	public static void ecranPremier(Object champ)
	{
	}

	/** The width of a text in the control's font: 7 pixels a character, plainly. */
	public static WDObjet texteLargeur(Object champ, String texte, int unite)
	{
		int max = 0;
		for (String ligne : WDObjet.chaine(texte).split("\r?\n", -1))
		{
			max = Math.max(max, ligne.length());
		}
		return new WDEntier8(max * 7L);
	}

	/** The height of a text: 16 pixels a line. */
	public static WDObjet texteHauteur(Object champ, String texte, int unite)
	{
		return new WDEntier8(texte.split("\r?\n", -1).length * 16L);
	}

	public static WDChamp champ(String nom)
	{
		WDFenetre f = WDContexte.getFenetreRacine();
		return f == null ? null : WDFenetre.chercherChamp(f, nom);
	}

	public static WDObjet champExiste(String nom)
	{
		return new WDBooleen(champ(nom) != null);
	}

	/** A copy of the control under a new name, in the same parent. */
	public static WDObjet champClone(Object champ, String nom)
	{
		WDChamp source = (WDChamp) champ;
		WDChamp clone = (WDChamp) source.getClone();
		clone.setNom(nom);
		WDFenetre f = source.getFenetreMere();
		if (f != null)
		{
			f.ajouter(nom, clone);
		}
		return clone;
	}
}
