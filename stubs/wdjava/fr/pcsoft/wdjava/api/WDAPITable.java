// Stand-in for the WDJava runtime: TableDisplay on a looper.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPITable
{
	private WDAPITable()
	{
	}

	public static void tableAffiche(WDObjet champ, Object mode)
	{
		WDAPIZoneRepetee.zoneRepeteeAffiche(champ, mode);
	}
}
