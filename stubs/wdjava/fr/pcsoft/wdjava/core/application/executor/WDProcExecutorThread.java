// Stand-in for the WDJava runtime: runs procedures named by text ("COLLECTION.Procedure" resolves
// to the static fWD_procedure of that collection) and automatic procedures on their own thread.
package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WDProcExecutorThread
{
	private static final WDProcExecutorThread ms_instance = new WDProcExecutorThread();
	private final ScheduledExecutorService m_executeur = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "WDProcAuto");
		t.setDaemon(true);
		return t;
	});

	private final java.util.List<java.util.concurrent.Future<?>> m_procedures = new java.util.ArrayList<>();

	/** Stops the automatic procedures (the app ends). */
	public synchronized void arreter()
	{
		m_procedures.forEach(f -> f.cancel(false));
		m_procedures.clear();
	}

	public static WDProcExecutorThread getInstance()
	{
		return ms_instance;
	}

	private static String nomMethode(String procedure)
	{
		return "fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1);
	}

	/** Calls a procedure named by text with its parameters. */
	public static WDObjet appeler(String nom, WDObjet... parametres)
	{
		String[] parties = nom.split("\\.", 2);
		WDCollProcAndroid collection = WDProjet.getProjetCourant().getCollection(parties[0]);
		try
		{
			for (Method m : collection.getClass().getMethods())
			{
				if (m.getName().equals(nomMethode(parties[1])) && m.getParameterCount() == parametres.length)
				{
					Object r = m.invoke(null, (Object[]) parametres);
					return r instanceof WDObjet ? (WDObjet) r : null;
				}
			}
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
		throw new IllegalArgumentException("no procedure " + nom);
	}

	/** Runs the automatic procedure after the delay, then every period (ms), on its own thread. */
	public synchronized void initExecAutoProcedure_GEN(String nom, long delai, long periode, int repetitions, int option)
	{
		String procedure = WDProjet.getProjetCourant().getCollections().stream().filter(c -> {
			for (Method m : c.getClass().getMethods())
			{
				if (m.getName().equals(nomMethode(nom) + "_autoWX"))
				{
					return true;
				}
			}
			return false;
		}).findFirst().map(c -> c.getNom() + "." + nom + "_autoWX").orElseThrow();
		Runnable r = () -> {
			try
			{
				appeler(procedure);
			}
			catch (RuntimeException e)
			{
				fr.pcsoft.wdjava.ui.console.WDConsole.afficher("ERROR: " + e.getMessage());
			}
		};
		// repetitions and option are ignored: with a period the procedure repeats until arreter
		// cancels it, and without one it runs once, whereas the runtime stops after the given
		// repetitions.
		if (periode > 0)
		{
			m_procedures.add(m_executeur.scheduleWithFixedDelay(r, delai, periode, TimeUnit.MILLISECONDS));
		}
		else
		{
			m_procedures.add(m_executeur.schedule(r, delai, TimeUnit.MILLISECONDS));
		}
	}
}
