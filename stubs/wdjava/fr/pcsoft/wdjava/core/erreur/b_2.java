// Stand-in for the WDJava runtime: the common base of the errors raised into WLangage code.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public abstract class b_2 extends RuntimeException
{
	private static String ms_strDerniereErreur = "";
	private final WDObjet m_valeurRetour;

	protected b_2(String message)
	{
		super(message);
		ms_strDerniereErreur = message;
		m_valeurRetour = new WDBooleen(false);
	}

	public static String getDerniereErreur()
	{
		return ms_strDerniereErreur;
	}

	public static void setDerniereErreur(String message)
	{
		ms_strDerniereErreur = message;
	}

	protected abstract boolean isGereParContexte(WDAppelContexte ctx);

	/** True where the running procedure handles the error itself; else it is shown. */
	public boolean catch_GEN()
	{
		WDAppelContexte ctx = WDAppelContexte.getContexte();
		if (ctx != null && isGereParContexte(ctx))
		{
			return true;
		}
		fr.pcsoft.wdjava.ui.console.WDConsole.afficher("ERROR: " + getMessage());
		return false;
	}

	/** The procedure's default return: False. */
	public WDObjet getValeurRetour()
	{
		return m_valeurRetour;
	}
}
