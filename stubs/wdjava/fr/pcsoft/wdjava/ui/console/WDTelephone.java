// Stand-in for the WDJava runtime: the phone's devices (internet, GPS, barcode camera, photo
// camera, geocoder) and the passing of time, as the console's commands set them.
package fr.pcsoft.wdjava.ui.console;

import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public final class WDTelephone
{
	public static volatile boolean ms_bInternet = true;
	public static volatile boolean ms_bGPS = true;
	public static volatile double[] ms_position = null;
	public static volatile double[] ms_geocodage = null;
	public static volatile String ms_strPhoto = null;
	public static volatile String ms_strProcedureEtatGPS = null;
	public static volatile String ms_strProcedureDeplacement = null;

	private WDTelephone()
	{
	}

	/** A followed movement: the procedure gets each new position. */
	private static void deplacement()
	{
		String procedure = ms_strProcedureDeplacement;
		if (procedure != null && ms_bGPS)
		{
			WDProcExecutorThread.appeler(procedure, new WDInstance(new WDGeoPosition(ms_position[0], ms_position[1])));
		}
	}

	/** Carries out a device command; false when the command is not one. */
	public static boolean executer(String[] mots)
	{
		switch (mots[0])
		{
			case "net":
				ms_bInternet = mots.length > 1 && mots[1].equals("on");
				return true;
			case "gps":
				if (mots.length > 2)
				{
					String[] lieu = (mots[1] + " " + mots[2]).trim().split("\\s+");
					ms_position = new double[] { Double.parseDouble(lieu[0]), Double.parseDouble(lieu[1]) };
					deplacement();
				}
				else
				{
					boolean actif = mots.length > 1 && mots[1].equals("on");
					if (actif != ms_bGPS)
					{
						ms_bGPS = actif;
						if (ms_strProcedureEtatGPS != null)
						{
							WDProcExecutorThread.appeler(ms_strProcedureEtatGPS, new WDEntier4(actif ? 1 : 2));
						}
					}
				}
				return true;
			case "geo":
				ms_geocodage = new double[] { Double.parseDouble(mots[1]), Double.parseDouble(mots[2]) };
				return true;
			case "photo":
				ms_strPhoto = mots.length > 1 ? mots[1] : null;
				return true;
			case "wait":
				try
				{
					Thread.sleep((long) (Double.parseDouble(mots[1]) * 1000));
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
				}
				return true;
			default:
				return false;
		}
	}
}
