// Stand-in for the WDJava runtime: looper functions (rows numbered from 1).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeAvecFI;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

import java.util.Collections;

public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee()
	{
	}

	private static WDZoneRepetee zr(Object champ)
	{
		return (WDZoneRepetee) champ;
	}

	public static WDObjet zoneRepeteeAjouteLigne(Object champ, WDObjet[] valeurs)
	{
		return new WDEntier8(zr(champ).ajouterLigne(valeurs));
	}

	public static WDObjet zoneRepeteeAjouteFI(Object champ, Object fenetreInterne, WDObjet... parametres)
	{
		return new WDEntier8(((WDZoneRepeteeAvecFI) champ).ajouterLigneFI((WDFenetreInterne) fenetreInterne, parametres));
	}

	/** Shows the rows again; a looper on a file or query reads it again. */
	public static void zoneRepeteeAffiche(Object champ, Object... mode)
	{
		// The mode argument is ignored: every row is redrawn, or the file looper is refilled,
		// whereas the runtime's mode picks what to redisplay.
		WDZoneRepetee z = zr(champ);
		if (z instanceof WDZoneRepeteeFichierAccesDirect)
		{
			((WDZoneRepeteeFichierAccesDirect) z).remplir();
			return;
		}
		for (int i = 1; i <= z.getOccurrence(); i++)
		{
			z.afficherLigne(i);
		}
	}

	public static WDObjet zoneRepeteeOccurrence(Object champ)
	{
		return new WDEntier8(zr(champ).getOccurrence());
	}

	public static WDObjet zoneRepeteeSelect(Object champ)
	{
		return new WDEntier8(zr(champ).getSelection());
	}

	public static WDObjet zoneRepeteeSelectPlus(Object champ, int[] lignes)
	{
		// Only the first row given becomes the selection, and True always comes back; the runtime
		// adds each row to a multiple selection.
		zr(champ).selectionner(lignes.length > 0 ? lignes[0] : 0);
		return new WDBooleen(true);
	}

	/** The row whose attribute holds the value, or -1. */
	public static WDObjet zoneRepeteeCherche(Object attribut, String valeur)
	{
		WDAttributZR a = (WDAttributZR) attribut;
		WDZoneRepetee z = a.getZoneRepetee();
		for (int i = 1; i <= z.getOccurrence(); i++)
		{
			z.setLigneCourante(i);
			boolean trouve = a.getString().equals(valeur);
			z.setLigneCourante(0);
			if (trouve)
			{
				return new WDEntier8(i);
			}
		}
		return new WDEntier8(-1);
	}

	/** Moves a row up (tdPrecedent) or down (tdSuivant). */
	public static WDObjet zoneRepeteeDeplaceLigne(Object champ, int ligne, Object sens, int options)
	{
		WDZoneRepetee z = zr(champ);
		int autre = WDObjet.chaine(sens).equals("tdPrecedent") ? ligne - 1 : ligne + 1;
		if (ligne < 1 || autre < 1 || ligne > z.getOccurrence() || autre > z.getOccurrence())
		{
			return new WDBooleen(false);
		}
		Collections.swap(z.getLignes(), ligne - 1, autre - 1);
		z.selectionner(autre);
		return new WDBooleen(true);
	}
}
