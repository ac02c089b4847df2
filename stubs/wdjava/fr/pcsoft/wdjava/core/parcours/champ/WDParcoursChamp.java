// Stand-in for the WDJava runtime: FOR EACH ROW of a looper; each step makes the row current.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDParcoursChamp implements IWDParcours
{
	private final WDZoneRepetee m_zr;
	private int m_nLigne = 0;

	private WDParcoursChamp(WDZoneRepetee zr)
	{
		m_zr = zr;
	}

	public static IWDParcours pourTout(Object champ, int options)
	{
		// Only loopers work here, others fail the cast; WLangage FOR EACH ROW also walks tables.
		return new WDParcoursChamp((WDZoneRepetee) champ);
	}

	@Override
	public boolean testParcours()
	{
		if (m_nLigne >= m_zr.getOccurrence())
		{
			return false;
		}
		m_zr.setLigneCourante(++m_nLigne);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return new WDEntier8(m_nLigne);
	}

	@Override
	public void finParcours()
	{
		m_zr.setLigneCourante(0);
	}
}
