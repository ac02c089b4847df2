// Stand-in for the WDJava runtime: NetConnected, from the phone's internet state.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

public final class WDAPINet
{
	private WDAPINet()
	{
	}

	public static WDObjet internetConnecte()
	{
		return new WDBooleen(WDTelephone.ms_bInternet);
	}
}
