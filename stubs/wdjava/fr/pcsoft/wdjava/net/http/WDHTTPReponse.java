// Stand-in for the WDJava runtime: an httpResponse (status code, content). A request that failed
// leaves status code 0 and an empty content.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDHTTPReponse extends WDObjet
{
	private long m_nCodeEtat;
	private byte[] m_contenu = new byte[0];

	public WDHTTPReponse()
	{
	}

	public WDHTTPReponse(long codeEtat, byte[] contenu)
	{
		m_nCodeEtat = codeEtat;
		m_contenu = contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_CODEETAT:
				return new WDEntier8(m_nCodeEtat);
			case PROP_CONTENU:
				return new WDBuffer(m_contenu);
			// Any other property, such as an httpResponse's ContentType or Header, gives the
			// unallocated reference in this stub.
			default:
				return WDVarNonAllouee.ref;
		}
	}

	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof WDObjet && ((WDObjet) valeur).getValeur() instanceof WDHTTPReponse)
		{
			WDHTTPReponse r = (WDHTTPReponse) ((WDObjet) valeur).getValeur();
			m_nCodeEtat = r.m_nCodeEtat;
			m_contenu = r.m_contenu;
		}
	}
}
