// Stand-in for the WDJava runtime: HTTPSend over the phone's internet. A failure is a non-fatal
// error and gives a response with status code 0.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class WDAPIHttp
{
	private static final String[] METHODES = { "GET", "GET", "POST", "PUT", "DELETE" };

	private WDAPIHttp()
	{
	}

	public static WDObjet HTTPEnvoie(WDObjet requete)
	{
		WDHTTPRequete r = (WDHTTPRequete) requete.getValeur();
		WDObjet.ErreurDetectee.setValeur(false);
		try
		{
			if (!WDTelephone.ms_bInternet)
			{
				throw new IOException("No internet connection.");
			}
			String url = WDObjet.chaine(r.get(EWDPropriete.PROP_URL));
			HttpURLConnection c = (HttpURLConnection) new URL(url.contains("://") ? url : "http://" + url).openConnection();
			c.setConnectTimeout(5000);
			c.setReadTimeout(20000);
			c.setRequestMethod(METHODES[(int) WDObjet.reel(r.get(EWDPropriete.PROP_METHODE))]);
			r.getEntetes().forEach((nom, valeur) -> c.setRequestProperty(nom, valeur.getString()));
			Object contenu = WDObjet.valeurDe(r.get(EWDPropriete.PROP_CONTENU));
			if (contenu != null && !WDObjet.chaine(contenu).isEmpty())
			{
				c.setDoOutput(true);
				String type = WDObjet.chaine(r.get(EWDPropriete.PROP_CONTENTTYPE));
				c.setRequestProperty("Content-Type", type.isEmpty() ? "application/json" : type);
				try (OutputStream out = c.getOutputStream())
				{
					out.write(contenu instanceof byte[] ? (byte[]) contenu : WDObjet.chaine(contenu).getBytes(StandardCharsets.UTF_8));
				}
			}
			int code = c.getResponseCode();
			byte[] corps;
			try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream())
			{
				corps = in == null ? new byte[0] : in.readAllBytes();
			}
			return new WDInstance(new WDHTTPReponse(code, corps));
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
			return new WDInstance(new WDHTTPReponse());
		}
	}
}
