// Stand-in for the WDJava runtime: an address and its position.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;

public class WDAdresse extends WDObjet
{
	private WDGeoPosition m_position = new WDGeoPosition();

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		// Street and City give unallocated here, though an Address has them.
		return propriete == EWDPropriete.PROP_POSITION ? new WDInstance(m_position) : WDVarNonAllouee.ref;
	}

	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof WDObjet && ((WDObjet) valeur).getValeur() instanceof WDAdresse)
		{
			m_position = ((WDAdresse) ((WDObjet) valeur).getValeur()).m_position;
		}
	}

	public void setPosition(WDGeoPosition position)
	{
		m_position = position;
	}
}
