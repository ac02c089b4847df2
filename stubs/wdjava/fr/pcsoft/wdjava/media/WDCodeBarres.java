// Stand-in for the WDJava runtime: a decoded barcode and its content.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDCodeBarres extends WDObjet
{
	private String m_strContenu = "";

	public WDCodeBarres()
	{
	}

	public WDCodeBarres(String contenu)
	{
		m_strContenu = contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		// Type gives unallocated here, though a BarCode has it.
		return propriete == EWDPropriete.PROP_CONTENU ? new WDChaineU(m_strContenu) : WDVarNonAllouee.ref;
	}
}
