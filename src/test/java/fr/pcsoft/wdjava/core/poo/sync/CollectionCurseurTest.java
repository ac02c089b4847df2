/*
 * Tests the runtime's cursor-filled collection through three local subclasses. Source holds the
 * cursor and the m_supprimes list that its A0 returns. Element carries an id and records whether
 * release was called. Collection turns the first column of each row into an Element and throws for
 * id 99. Each test builds a MatrixCursor with curseur, wraps it, and reads the contents back with
 * ids. Errors expected as WDException are checked with erreur by a key that must appear in the
 * message.
 */
package fr.pcsoft.wdjava.core.poo.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.MatrixCursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The runtime's collection filled from a cursor, as its caller subclasses it. */
@RunWith(RobolectricTestRunner.class)
public class CollectionCurseurTest
{
	static class Source extends b_2
	{
		/**
		 * The removal tests compare this list with strings such as "removed 3" to see which
		 * removals left an entry.
		 */
		final List<Object> m_supprimes = new ArrayList<>();
		final Cursor m_curseur;

		Source(Cursor curseur)
		{
			m_curseur = curseur;
		}

		@Override
		public List<Object> A0()
		{
			return m_supprimes;
		}
	}

	static class Element extends c_2
	{
		final long m_nId;
		boolean m_bLibere;

		Element(long id)
		{
			m_nId = id;
		}

		@Override
		public long z0()
		{
			return m_nId;
		}

		@Override
		public a_2 A0()
		{
			// The text here, such as "removed 3", is the form the removal tests expect to find in
			// m_supprimes.
			return () -> "removed " + m_nId;
		}

		@Override
		public WDObjet getClone()
		{
			// Returns a fresh object with the same id, so the insert test can tell a copy from the
			// original by identity.
			return new Element(m_nId);
		}

		@Override
		public void release()
		{
			m_bLibere = true;
		}
	}

	static class Collection extends fr.pcsoft.wdjava.core.poo.sync.a_2<Source, Element>
	{
		Collection(Source source)
		{
			super(source);
		}

		@Override
		protected Cursor a(Source source)
		{
			return source.m_curseur;
		}

		@Override
		protected Element a(Cursor curseur)
		{
			// Id 99 fails on purpose, so the test can check that the cursor is closed even when
			// building an element throws.
			if (curseur.getLong(0) == 99)
			{
				throw new IllegalStateException("bad row");
			}
			return new Element(curseur.getLong(0));
		}

		@Override
		public Class<Element> getClasseType()
		{
			return Element.class;
		}
	}

	private static MatrixCursor curseur(long... ids)
	{
		MatrixCursor c = new MatrixCursor(new String[] { "id" });
		for (long id : ids)
		{
			c.addRow(new Object[] { id });
		}
		return c;
	}

	private static long[] ids(Collection c)
	{
		// Positions given to getElementByIndice start at 0 here, while b and c take positions
		// starting at 1, as their error texts show.
		long[] r = new long[(int) c.getNbElementTotal()];
		for (int i = 0; i < r.length; i++)
		{
			r[i] = ((Element) c.getElementByIndice(i)).z0();
		}
		return r;
	}

	/**
	 * Fails the test if r completes. A WDException must contain cle in its message, and any other
	 * exception propagates and fails the test.
	 */
	private static void erreur(Runnable r, String cle)
	{
		try
		{
			r.run();
			fail("no error");
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains(cle));
		}
	}

	@Test
	public void filledOnceAndCursorClosed()
	{
		MatrixCursor c = curseur(1, 2, 3);
		Collection col = new Collection(new Source(c));
		// The three rows are expected read at construction with the cursor closed; get(2) returns
		// id 2, so get counts from 1.
		assertEquals(3, col.getNbElementTotal());
		assertTrue(c.isClosed());
		assertEquals(2, ((Element) col.get(2)).z0());

		MatrixCursor mauvais = curseur(1, 99);
		try
		{
			new Collection(new Source(mauvais));
			fail();
		}
		catch (IllegalStateException e)
		{
			assertTrue(mauvais.isClosed());
		}
	}

	@Test
	public void nullCursorReadsEmptyAndInsertStillWorks()
	{
		// With a null cursor, the collection is empty and x0 gives null. c0 and f0 must not throw,
		// and inserting at 1 with last argument 1 puts the same object at position 0.
		Collection col = new Collection(new Source(null));
		assertEquals(0, col.getNbElementTotal());
		assertNull(col.x0());
		col.c0();
		col.f0();
		assertEquals(0, col.getNbElementTotal());
		Element e = new Element(5);
		col.a(e, new WDEntier4(1), 1);
		assertSame(e, col.getElementByIndice(0));
	}

	@Test
	public void removeRecordsStoredElements()
	{
		// Removing position 1 (id -1) adds no entry. The collection then holds [2, 3], so removing
		// position 2 adds "removed 3" and leaves one element; positions 0 and 5 are then refused.
		Source s = new Source(curseur(-1, 2, 3));
		Collection col = new Collection(s);
		col.a(new WDEntier4(1));
		assertEquals(0, s.m_supprimes.size());
		col.a(new WDEntier4(2));
		assertEquals(List.of("removed 3"), s.m_supprimes);
		assertEquals(1, ids(col).length);
		erreur(() -> col.a(new WDEntier4(0)), "#ERR_INDICE_SOUS_ELEMENT");
		erreur(() -> col.a(new WDEntier4(5)), "#ERR_INDICE_SOUS_ELEMENT_2 5 1");
	}

	@Test
	public void insertClampsAndClonesAppendAdds()
	{
		Collection col = new Collection(new Source(curseur(1, 2, 3)));
		Element e = new Element(7);
		// Index 10 past the three elements lands at position 3 as a copy, since the last argument
		// is 0. Index -4 with argument 1 puts the same object at position 0. Appending then puts
		// id 8 at position 5, and a string value is refused.
		col.a(e, new WDEntier4(10), 0);
		assertEquals(7, ((Element) col.getElementByIndice(3)).z0());
		assertTrue(col.getElementByIndice(3) != e);
		col.a(e, new WDEntier4(-4), 1);
		assertSame(e, col.getElementByIndice(0));
		col.a(new Element(8), 1);
		assertEquals(8, ((Element) col.getElementByIndice(5)).z0());
		erreur(() -> col.a(new WDChaineU("x"), new WDEntier4(1), 0), "#FONCTION_NON_DISPO");
	}

	@Test
	public void swapMoveShuffleReverse()
	{
		Collection col = new Collection(new Source(curseur(1, 2, 3)));
		// Worked through: [1, 2, 3] with positions 1 and 3 swapped gives [3, 2, 1]. Moving the
		// first element to position 3 gives [2, 1, 3], and f0 gives [3, 1, 2]. After c0 only the
		// set of ids is checked.
		col.b(1, 3);
		assertEquals("[3, 2, 1]", java.util.Arrays.toString(ids(col)));
		col.c(1, 3);
		assertEquals("[2, 1, 3]", java.util.Arrays.toString(ids(col)));
		erreur(() -> col.b(1, 4), "#2304 INDICE_TABLEAU_INVALIDE 1 3 4");
		erreur(() -> col.c(0, 1), "#2304 INDICE_TABLEAU_INVALIDE 1 3 0");
		col.f0();
		assertEquals("[3, 1, 2]", java.util.Arrays.toString(ids(col)));
		col.c0();
		long[] melange = ids(col);
		java.util.Arrays.sort(melange);
		assertEquals("[1, 2, 3]", java.util.Arrays.toString(melange));
	}

	@Test
	public void clearSupprimerToutAndRelease()
	{
		Source s = new Source(curseur(1, -2, 3));
		Collection col = new Collection(s);
		// clear empties the collection, leaves x0 non-null and does not release premier.
		// supprimerTout leaves x0 null and records removals from the last element back, skipping
		// the negative id. release marks the element and also leaves x0 null.
		Iterator<Element> it = col.x0();
		Element premier = it.next();
		col.clear();
		assertEquals(0, col.getNbElementTotal());
		assertTrue(col.x0() != null);

		col = new Collection(s = new Source(curseur(1, -2, 3)));
		col.supprimerTout();
		assertNull(col.x0());
		assertEquals(List.of("removed 3", "removed 1"), s.m_supprimes);

		col = new Collection(new Source(curseur(4)));
		Element e = col.x0().next();
		col.release();
		assertTrue(e.m_bLibere);
		assertNull(col.x0());
		assertTrue(!premier.m_bLibere);
	}

	@Test
	public void traversalTypeAndUnavailableOperations()
	{
		Collection col = new Collection(new Source(curseur(1)));
		// A string traversal variable is refused with #VARIABLE_PARCOURS_INVALIDE, the other three
		// overloads give #FONCTION_NON_DISPO, and J() is expected to be true.
		erreur(() -> col.a(new WDChaineU(), null, null, null, false, false), "#VARIABLE_PARCOURS_INVALIDE");
		erreur(() -> col.a(0, new WDObjet[0]), "#FONCTION_NON_DISPO");
		erreur(() -> col.a(null, 0, 0, null), "#FONCTION_NON_DISPO");
		erreur(() -> col.a(0, (fr.pcsoft.wdjava.core.g_2) null), "#FONCTION_NON_DISPO");
		assertTrue(col.J());
	}
}
