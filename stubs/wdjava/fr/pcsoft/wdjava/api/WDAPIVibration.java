// Stand-in for the WDJava runtime: the phone vibrates (Android's vibrator, and the console).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.console.WDConsole;

public final class WDAPIVibration
{
	private WDAPIVibration()
	{
	}

	public static void vibrationDeclenche(Object duree)
	{
		// The console line is extra here; the runtime only vibrates the device.
		WDConsole.afficher("[vibrate " + WDObjet.chaine(duree) + " ms]");
		if (WDActivite.getActiviteCourante() != null)
		{
			Vibrator v = (Vibrator) WDActivite.getActiviteCourante().getSystemService(Context.VIBRATOR_SERVICE);
			if (v != null)
			{
				v.vibrate(WDObjet.reel(duree) > 0 ? (long) WDObjet.reel(duree) : 300);
			}
		}
	}
}
