// Stand-in for the WDJava runtime: VariableReset, ExecuteProcess, the last error, the main thread.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDAPIVM
{
	private WDAPIVM()
	{
	}

	public static void variableRAZ(WDObjet variable)
	{
		variable.razVariable();
	}

	/** Runs a control's process: 15 its entry, 17 its modification. */
	public static void executeTraitement(Object champ, int traitement)
	{
		WDChamp c = (WDChamp) champ;
		WDContexte.executer(c.getFenetreMere(), c, traitement == 15 ? c::entreeChamp : c::modification);
	}

	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen(false);
	}

	public static WDObjet enModeiOS()
	{
		return new WDBooleen(false);
	}

	public static WDObjet erreurInfo(int info)
	{
		return new WDChaineU(b_2.getDerniereErreur());
	}

	/** Runs a procedure named by text on the main (UI) thread. */
	public static void executeThreadPrincipal(Object procedure)
	{
		Runnable r = () -> fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread.appeler(WDObjet.chaine(procedure));
		if (WDActivite.getActiviteCourante() != null)
		{
			WDActivite.getActiviteCourante().runOnUiThread(r);
		}
		else
		{
			r.run();
		}
	}

	public static void multitache(Object duree)
	{
	}
}
