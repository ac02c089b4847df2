// Stand-in for the WDJava runtime: geocoding (from the console's geo command) and the map app
// (an Android intent).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

public final class WDAPIGeo
{
	private WDAPIGeo()
	{
	}

	public static WDObjet geoRecupereAdresse(String adresse)
	{
		WDAdresse a = new WDAdresse();
		// The address is never geocoded here: a position preset by the console is used once and
		// then cleared.
		double[] p = WDTelephone.ms_geocodage;
		if (p == null)
		{
			WDErreurManager.erreurNonFatale("The address " + adresse + " was not found.");
		}
		else
		{
			a.setPosition(new WDGeoPosition(p[0], p[1]));
			WDTelephone.ms_geocodage = null;
		}
		return new WDInstance(a);
	}

	public static void geoLanceAppli(WDObjet depart, WDObjet arrivee)
	{
		String uri = "http://maps.google.com/maps?saddr=" + depart.getProp(EWDPropriete.PROP_LATITUDE) + "," + depart.getProp(EWDPropriete.PROP_LONGITUDE)
				+ "&daddr=" + arrivee.getProp(EWDPropriete.PROP_LATITUDE) + "," + arrivee.getProp(EWDPropriete.PROP_LONGITUDE);
		WDActivite.getActiviteCourante().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}
