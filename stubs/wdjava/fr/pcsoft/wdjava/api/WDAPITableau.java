// Stand-in for the WDJava runtime: array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Both calls take the value as a WDTableauSimple and return its occurrence count.
 */
public final class WDAPITableau
{
	private WDAPITableau()
	{
	}

	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		WDTableauSimple t = (WDTableauSimple) tableau.getValeur();
		t.ajouter(valeur);
		return new WDEntier8(t.getOccurrence());
	}

	public static WDObjet tableauOccurrence(WDObjet tableau)
	{
		return new WDEntier8(((WDTableauSimple) tableau.getValeur()).getOccurrence());
	}
}
