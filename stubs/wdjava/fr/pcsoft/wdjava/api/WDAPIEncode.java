// Stand-in for the WDJava runtime: Encode / Decode; format 2 is base64.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class WDAPIEncode
{
	private WDAPIEncode()
	{
	}

	private static byte[] octets(Object v)
	{
		Object o = WDObjet.valeurDe(v);
		return o instanceof byte[] ? (byte[]) o : WDObjet.chaine(o).getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The format is ignored and the result is always base64, whereas Encode picks the encoding by
	 * its format.
	 */
	public static WDObjet encode(Object valeur, int format)
	{
		return new WDChaineU(Base64.getEncoder().encodeToString(octets(valeur)));
	}

	public static WDObjet decode(Object valeur, int format)
	{
		return new WDBuffer(Base64.getMimeDecoder().decode(WDObjet.chaine(valeur)));
	}
}
