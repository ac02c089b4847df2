// Stand-in for the WDJava runtime: a geoPosition (latitude, longitude).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDGeoPosition extends WDObjet
{
	private double m_dLatitude;
	private double m_dLongitude;

	public WDGeoPosition()
	{
	}

	public WDGeoPosition(double latitude, double longitude)
	{
		m_dLatitude = latitude;
		m_dLongitude = longitude;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_LATITUDE)
		{
			return new WDReel(m_dLatitude);
		}
		if (propriete == EWDPropriete.PROP_LONGITUDE)
		{
			return new WDReel(m_dLongitude);
		}
		// Any other property, such as a geoPosition's Altitude or Speed, gives the unallocated
		// reference in this stub.
		return WDVarNonAllouee.ref;
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_LATITUDE)
		{
			m_dLatitude = reel(valeur);
		}
		else if (propriete == EWDPropriete.PROP_LONGITUDE)
		{
			m_dLongitude = reel(valeur);
		}
	}

	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof WDObjet && ((WDObjet) valeur).getValeur() instanceof WDGeoPosition)
		{
			WDGeoPosition p = (WDGeoPosition) ((WDObjet) valeur).getValeur();
			m_dLatitude = p.m_dLatitude;
			m_dLongitude = p.m_dLongitude;
		}
	}
}
