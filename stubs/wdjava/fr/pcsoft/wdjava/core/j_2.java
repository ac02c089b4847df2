// Stand-in for the WDJava runtime: index and type-name helpers.
package fr.pcsoft.wdjava.core;

public final class j_2
{
	private j_2()
	{
	}

	/** A 1-based WLangage index as a 0-based Java index. */
	public static int c(int indiceWL)
	{
		return indiceWL - 1;
	}

	/** The WLangage index a name holds. */
	public static long i(String nom)
	{
		return (long) WDObjet.reel(nom);
	}

	/** The name of a WLangage type. */
	public static String d(int type)
	{
		return "type " + type;
	}
}
