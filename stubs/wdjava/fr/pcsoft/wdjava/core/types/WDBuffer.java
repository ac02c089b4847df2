// Stand-in for the WDJava runtime: a WLangage buffer, raw bytes.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDValeur
{
	public WDBuffer()
	{
		super(new byte[0]);
	}

	public WDBuffer(byte[] valeur)
	{
		super(valeur);
	}

	@Override
	protected Object convertir(Object v)
	{
		return v instanceof byte[] ? v : chaine(v).getBytes(StandardCharsets.UTF_8);
	}

	public byte[] getDonneeBinaire()
	{
		return (byte[]) m_valeur;
	}
}
