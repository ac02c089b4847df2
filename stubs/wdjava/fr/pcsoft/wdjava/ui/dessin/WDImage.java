// Stand-in for the WDJava runtime: an image in memory (its encoded bytes).
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDImage extends WDObjet
{
	private byte[] m_octets = new byte[0];

	public WDImage()
	{
	}

	public WDImage(byte[] octets)
	{
		m_octets = octets;
	}

	public byte[] getOctets()
	{
		return m_octets;
	}

	@Override
	public Object getValeurJava()
	{
		return m_octets;
	}

	@Override
	public void setValeur(Object valeur)
	{
		Object v = valeur instanceof WDObjet ? ((WDObjet) valeur).getValeur() : valeur;
		if (v instanceof WDImage)
		{
			m_octets = ((WDImage) v).m_octets;
		}
	}
}
