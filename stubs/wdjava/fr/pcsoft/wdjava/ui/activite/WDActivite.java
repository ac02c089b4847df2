// Stand-in for the WDJava runtime: the Android activity of a window. Opening a window starts its
// activity by an Intent; the activity on screen is the current one.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite extends Activity
{
	private static Activity ms_activiteCourante;

	public static Activity getActiviteCourante()
	{
		return ms_activiteCourante;
	}

	protected WDFenetre getFenetre()
	{
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ms_activiteCourante = this;
		WDFenetre fenetre = getFenetre();
		if (fenetre != null)
		{
			setTitle(fenetre.getLibelle());
		}
	}

	/** An activity started for a result (the location settings ...) is printed on the console. */
	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options)
	{
		if (intent.getAction() != null)
		{
			fr.pcsoft.wdjava.ui.console.WDConsole.afficher("[intent " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "") + "]");
		}
		super.startActivityForResult(intent, requestCode, options);
	}

	/** Starts the activity that the manifest declares for the window. */
	public static void demarrer(WDFenetre fenetre)
	{
		if (ms_activiteCourante == null)
		{
			return;
		}
		try
		{
			Class<?> classe = Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre");
			ms_activiteCourante.startActivity(new Intent(ms_activiteCourante, classe));
		}
		catch (ClassNotFoundException e)
		{
			// an internal window has no activity of its own
		}
	}
}
