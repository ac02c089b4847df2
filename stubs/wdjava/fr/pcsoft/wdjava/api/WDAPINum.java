// Stand-in for the WDJava runtime: NumToString with a format ("%d", "%.2f" ...).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * A %d-style format gets the value cut to a long; any other format uses Locale.ROOT.
 */
public final class WDAPINum
{
	private WDAPINum()
	{
	}

	public static WDObjet numeriqueVersChaine(Object valeur)
	{
		return new WDChaineU(WDObjet.chaine(valeur));
	}

	public static WDObjet numeriqueVersChaine(Object valeur, Object format)
	{
		String f = WDObjet.chaine(format);
		double v = WDObjet.reel(valeur);
		if (f.matches("%0?\\d*d"))
		{
			return new WDChaineU(String.format(f, (long) v));
		}
		return new WDChaineU(String.format(java.util.Locale.ROOT, f.isEmpty() ? "%s" : f, f.isEmpty() ? WDObjet.chaine(valeur) : v));
	}
}
