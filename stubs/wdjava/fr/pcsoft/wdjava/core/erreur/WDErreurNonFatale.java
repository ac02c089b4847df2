// Stand-in for the WDJava runtime: a non-fatal WLangage error, raised only where the procedure
// activated automatic non-fatal error handling.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDErreurNonFatale extends b_2
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}

	@Override
	protected boolean isGereParContexte(WDAppelContexte ctx)
	{
		return ctx.isGestionAutoErreurNonFatale();
	}
}
