// Stand-in for the WDJava runtime: swapping and moving the elements of a list, with the bad index
// reported.
package fr.pcsoft.wdjava.core.utils;

import java.util.Collections;
import java.util.List;

public final class d_2
{
	/** A bad index; b() gives it 1-based. */
	public static class a_2 extends Exception
	{
		private final int m_nIndice;

		public a_2(int indice)
		{
			m_nIndice = indice;
		}

		public int b()
		{
			return m_nIndice + 1;
		}
	}

	private d_2()
	{
	}

	private static void verifier(List<?> liste, int indice) throws a_2
	{
		if (liste == null || indice < 0 || indice >= liste.size())
		{
			throw new a_2(indice);
		}
	}

	/** Swaps two elements. */
	public static void b(List<?> liste, int i, int j) throws a_2
	{
		verifier(liste, i);
		verifier(liste, j);
		Collections.swap(liste, i, j);
	}

	/** Moves an element to another index. */
	public static <E> void a(List<E> liste, int source, int destination) throws a_2
	{
		verifier(liste, source);
		verifier(liste, destination);
		liste.add(destination, liste.remove(source));
	}
}
