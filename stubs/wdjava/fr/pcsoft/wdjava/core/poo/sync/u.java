// Stand-in for the WDJava runtime: cursor helpers.
package fr.pcsoft.wdjava.core.poo.sync;

import android.database.Cursor;

public final class u
{
	private u()
	{
	}

	public static final class a_2
	{
		private a_2()
		{
		}

		/** Closes a cursor. */
		public static void a(Cursor cursor)
		{
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}
	}
}
