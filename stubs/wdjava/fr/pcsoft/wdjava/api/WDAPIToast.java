// Stand-in for the WDJava runtime: toasts, printed on the console and shown by Android.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.console.WDConsole;

public final class WDAPIToast
{
	private WDAPIToast()
	{
	}

	public static void toastAffiche(Object message, Object... options)
	{
		String texte = WDObjet.chaine(message);
		WDConsole.afficher("[toast] " + texte);
		Activity activite = WDActivite.getActiviteCourante();
		if (activite != null)
		{
			activite.runOnUiThread(() -> Toast.makeText(activite, texte, Toast.LENGTH_SHORT).show());
		}
	}
}
