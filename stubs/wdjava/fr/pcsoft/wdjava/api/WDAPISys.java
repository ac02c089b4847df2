// Stand-in for the WDJava runtime: the system's version.
package fr.pcsoft.wdjava.api;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPISys
{
	private WDAPISys()
	{
	}

	/** The Android version: its release name. */
	public static WDObjet sysVersionAndroid(int info)
	{
		return new WDChaineU(Build.VERSION.RELEASE);
	}
}
