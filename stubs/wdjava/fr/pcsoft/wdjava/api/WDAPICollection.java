// Stand-in for the WDJava runtime: Add on an array.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPICollection
{
	private WDAPICollection()
	{
	}

	public static WDObjet ajoute(WDObjet collection, WDObjet valeur)
	{
		return WDAPITableau.tableauAjoute(collection, valeur);
	}
}
