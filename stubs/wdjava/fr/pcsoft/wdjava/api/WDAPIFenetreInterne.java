// Stand-in for the WDJava runtime: the pages of an internal-window list control.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Pages are kept in the control's own list. Adding one opens it in the list's parent window and
 * sets position 1 only when no position was set yet; a position below 1 is ignored.
 */
public final class WDAPIFenetreInterne
{
	private WDAPIFenetreInterne()
	{
	}

	private static WDChampFenetreInterneExt champ(Object c)
	{
		return (WDChampFenetreInterneExt) (c instanceof WDChampFenetreInterneExt ? c : WDAPIDivers.champ(WDObjet.chaine(c)));
	}

	/** Loads an internal window as the list's next page. */
	public static WDObjet fiListeAjoute(Object c, Object fenetreInterne)
	{
		WDChampFenetreInterneExt liste = champ(c);
		WDFenetreInterne fi = (WDFenetreInterne) fenetreInterne;
		fi.ouvrir(liste.getFenetreMere(), null);
		WDContexte.setFenetreInterne(fi.getNom(), fi);
		liste.getPages().add(fi);
		liste.ajouter(fi.getNom(), fi);
		if (liste.getPosition() == 0)
		{
			liste.setPosition(1);
		}
		return new WDEntier8(liste.getPages().size());
	}

	public static WDObjet fiListeOccurrence(Object c)
	{
		return new WDEntier8(champ(c).getPages().size());
	}

	public static WDObjet fiListePosition(Object c)
	{
		return new WDEntier8(champ(c).getPosition());
	}

	public static WDObjet fiListePosition(Object c, int position)
	{
		if (position > 0)
		{
			champ(c).setPosition(position);
		}
		return new WDEntier8(champ(c).getPosition());
	}
}
