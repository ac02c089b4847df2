// Stand-in for the WDJava runtime: the phone itself. Robolectric plays Android: it launches the
// project's launcher activity, then the console's commands drive the app until the input ends,
// "quit" is given, or the last window closes.
package fr.pcsoft.wdjava.ui.console;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WDLancement
{
	/** Launches the app: the launcher named by -Dsoftlog.lanceur, or the manifest's. */
	public static void lancer(Class<? extends Activity> lanceur)
	{
		WDEcran.setApresCommande(ShadowLooper::idleMainLooper);
		WDEcran.vider();
		fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread.getInstance().arreter();
		fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
		fr.pcsoft.wdjava.api.WDAPIHF.reinitialiser();
		try
		{
			Robolectric.buildActivity(lanceur).setup();
			WDEcran.attendreFermeture(null);
		}
		catch (RuntimeException e)
		{
			for (Throwable t = e; t != null; t = t.getCause())
			{
				if (t instanceof WDConsole.FinApplication)
				{
					return;
				}
			}
			throw e;
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void telephone() throws ClassNotFoundException
	{
		lancer((Class<? extends Activity>) Class.forName(System.getProperty("softlog.lanceur", "com.prinoro.softlog.wdgen.GWDPSoftLOG$WDLanceur")));
		WDConsole.afficher("[app ended]");
	}

	public static void main(String[] args)
	{
		Result r = new JUnitCore().run(WDLancement.class);
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
