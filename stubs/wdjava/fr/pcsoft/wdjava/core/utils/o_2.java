// Stand-in for the WDJava runtime: the shared random generator.
package fr.pcsoft.wdjava.core.utils;

import java.util.Random;

public final class o_2
{
	public static final Random d = new Random();

	private o_2()
	{
	}
}
