// Stand-in for the WDJava runtime: the phone's GPS, from the state the console gives it.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

public final class WDAPIGPS
{
	private WDAPIGPS()
	{
	}

	public static void gpsInitParametre(int methode)
	{
	}

	/** The GPS state: 1 enabled, 2 disabled. */
	public static WDObjet gpsEtat()
	{
		return new WDEntier4(WDTelephone.ms_bGPS ? 1 : 2);
	}

	/** Registers the procedure called on each state change. */
	public static WDObjet gpsEtat(Object procedure)
	{
		WDTelephone.ms_strProcedureEtatGPS = WDObjet.chaine(procedure);
		return new WDBooleen(true);
	}

	public static WDObjet gpsRecuperePosition(Object delai, Object... message)
	{
		double[] p = WDTelephone.ms_position;
		if (!WDTelephone.ms_bGPS || p == null)
		{
			WDErreurManager.erreurNonFatale("The position could not be read.");
			return new WDInstance(new WDGeoPosition());
		}
		return new WDInstance(new WDGeoPosition(p[0], p[1]));
	}

	/** Follows the movement: the procedure is called with each new position. */
	public static void gpsSuitDeplacement(Object... parametres)
	{
		WDTelephone.ms_strProcedureDeplacement = parametres.length > 0 ? WDObjet.chaine(parametres[0]) : null;
	}
}
