// Stand-in for the WDJava runtime: raises errors the way WLangage code expects them.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	/** A fatal error with its message. */
	public static void b(String message)
	{
		throw new WDException(message);
	}

	/** A fatal error with its code and messages. */
	public static void a(int code, String[] messages)
	{
		throw new WDException("#" + code + (messages.length > 0 ? " " + String.join(" ", messages) : ""));
	}

	/**
	 * A non-fatal error: raised where the running procedure handles non-fatal errors, else it sets
	 * ErreurDetectee.
	 */
	public static void erreurNonFatale(String message)
	{
		b_2.setDerniereErreur(message);
		WDAppelContexte ctx = WDAppelContexte.getContexte();
		if (ctx != null && ctx.isGestionAutoErreurNonFatale())
		{
			throw new WDErreurNonFatale(message);
		}
		WDObjet.ErreurDetectee.setValeur(true);
	}
}
