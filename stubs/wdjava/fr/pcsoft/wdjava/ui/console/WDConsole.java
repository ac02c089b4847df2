// Stand-in for the WDJava runtime: the phone's screen and touch screen on the console. The screen
// goes to standard output; commands, one a line, come from standard input (or what a test gives).
package fr.pcsoft.wdjava.ui.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class WDConsole
{
	/** Thrown when the input ends or says quit: the app ends. */
	public static final class FinApplication extends RuntimeException
	{
		public FinApplication()
		{
			super(null, null, false, false);
		}
	}

	private static BufferedReader ms_entree = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
	private static PrintStream ms_sortie = System.out;

	private WDConsole()
	{
	}

	public static void setEntree(Reader entree)
	{
		ms_entree = new BufferedReader(entree);
	}

	public static void setSortie(PrintStream sortie)
	{
		ms_sortie = sortie;
	}

	public static synchronized void afficher(String ligne)
	{
		ms_sortie.println(ligne);
		ms_sortie.flush();
	}

	/** The next command, or null at the end of the input. */
	public static String lireCommande()
	{
		try
		{
			String ligne;
			do
			{
				ligne = ms_entree.readLine();
			}
			while (ligne != null && ligne.trim().isEmpty());
			if (ligne != null)
			{
				afficher("> " + ligne.trim());
			}
			return ligne == null ? null : ligne.trim();
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
