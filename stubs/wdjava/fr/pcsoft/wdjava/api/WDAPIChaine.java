// Stand-in for the WDJava runtime: string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public final class WDAPIChaine
{
	private WDAPIChaine()
	{
	}

	/** Val(): the number the string starts with, 0 when none. */
	public static WDObjet val(Object s)
	{
		double r = WDObjet.reel(WDObjet.chaine(s));
		return r == Math.rint(r) ? new WDEntier8((long) r) : new WDReel(r);
	}

	public static WDObjet gauche(Object s, int n)
	{
		String t = WDObjet.chaine(s);
		return new WDChaineU(t.substring(0, Math.min(n, t.length())));
	}

	public static WDObjet sansEspace(Object s)
	{
		return new WDChaineU(WDObjet.chaine(s).trim());
	}

	public static WDObjet taille(Object s)
	{
		return new WDEntier8(WDObjet.chaine(s).length());
	}

	public static WDObjet remplace(Object s, Object ancien, Object nouveau)
	{
		String t = WDObjet.chaine(s);
		String n = WDObjet.chaine(nouveau);
		if (ancien instanceof WDSerie)
		{
			for (WDObjet a : ((WDSerie) ancien).getElements())
			{
				t = t.replace(a.getString(), n);
			}
			return new WDChaineU(t);
		}
		String a = WDObjet.chaine(ancien);
		return new WDChaineU(a.isEmpty() ? t : t.replace(a, n));
	}

	public static WDObjet chaineConstruit(Object format, String... parametres)
	{
		String t = WDObjet.chaine(format);
		for (int i = parametres.length; i >= 1; i--)
		{
			t = t.replace("%" + i, parametres[i - 1]);
		}
		return new WDChaineU(t);
	}

	public static WDObjet chaineVersUTF8(Object s)
	{
		// This stub returns the string unchanged, unlike WLangage's ChaineVersUTF8, which converts
		// it to UTF-8.
		return new WDChaineU(WDObjet.chaine(s));
	}
}
