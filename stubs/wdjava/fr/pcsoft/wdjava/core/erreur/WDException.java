// Stand-in for the WDJava runtime: a fatal WLangage error.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDException extends b_2
{
	private static int ms_nLocal = 0;

	public WDException(String message)
	{
		super(message);
	}

	@Override
	protected boolean isGereParContexte(WDAppelContexte ctx)
	{
		return ms_nLocal > 0 || ctx.isGestionAutoException();
	}

	/** Opens a local CASE EXCEPTION block. */
	public static void local()
	{
		ms_nLocal++;
	}

	/** Closes the local CASE EXCEPTION block. */
	public static void reset()
	{
		if (ms_nLocal > 0)
		{
			ms_nLocal--;
		}
	}
}
