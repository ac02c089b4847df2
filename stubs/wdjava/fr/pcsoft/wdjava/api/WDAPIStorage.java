// Stand-in for the WDJava runtime: the device's storage folders.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIStorage
{
	private WDAPIStorage()
	{
	}

	/** The external storage folder. */
	public static WDObjet sysRepStockageExterne(int numero, int type)
	{
		return new WDChaineU(Environment.getExternalStorageDirectory().getAbsolutePath());
	}
}
