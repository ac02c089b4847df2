/*
 * Holds elements built from the rows of an Android Cursor, which subclasses obtain from a source
 * object, and lets the framework index, insert, remove, reorder and traverse them. The constructor
 * fills the list once through the two abstract a methods. Removing through a(WDObjet) or
 * supprimerTout can add an entry to the source's A0() list. Removal and insertion take 1-based
 * positions, while getElementByIndice is 0-based.
 */
package fr.pcsoft.wdjava.core.poo.sync;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.g_2;
import fr.pcsoft.wdjava.core.j_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.d_2;
import fr.pcsoft.wdjava.core.utils.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class a_2<T extends b_2, E extends c_2> extends fr.pcsoft.wdjava.core.types.collection.a_2
	{
		/**
		 * Null until a non-null cursor is read or an element is inserted. getNbElementTotal treats
		 * null as empty, but x0 returns null.
		 */
		protected ArrayList<E> ea = null;
		private T m_source;

		/**
		 * The abstract a(T) and a(Cursor) run before any subclass constructor body, so their
		 * overrides must not rely on subclass fields.
		 */
		protected a_2(T p_source)
		{
			m_source = p_source;
			remplir(a(p_source));
		}


		/**
		 * A null cursor leaves ea null. Otherwise the list is sized to the row count, one element
		 * is built per row, and the finally block still passes the cursor to u.a_2.a if building a
		 * row throws.
		 */
		private final void remplir(Cursor p_cursor)
		{
			if (p_cursor!=null)
			{
				try
				{
					ea = new ArrayList<E>(p_cursor.getCount());
					for (p_cursor.moveToFirst(); !p_cursor.isAfterLast(); p_cursor.moveToNext())
					{
						ea.add(a(p_cursor));
					}
				}
				finally
				{
					u.a_2.a(p_cursor);
				}
			}
		}

				
		@Override
		public boolean J()
		{
			return true;
		}

		/**
		 * Unsupported here: raises an unavailability error naming this type and returns 0.
		 */
		@Override
		public int a(int p_nOption, WDObjet[] p_pParams)
		{
			WDErreurManager.b(fr.pcsoft.wdjava.core.ressources.messages.a_2.b("#FONCTION_NON_DISPO", getNomType()));
			return 0;
		}

		
		/**
		 * Example: a value of 3 removes ea[2]. The element is reported to the source only when it
		 * is non-null and its z0() is not negative.
		 */
		@Override
		public int a(WDObjet p_pObjetWl)
		{
			int l_iIndex = p_pObjetWl.getInt() - 1;
			long l_nbElements = getNbElementTotal();
			if (l_iIndex < 0)
			{
				WDErreurManager.b(fr.pcsoft.wdjava.core.ressources.messages.a_2.b("#ERR_INDICE_SOUS_ELEMENT", new String[0]));
			}
			if (l_iIndex >= l_nbElements)
			{
				WDErreurManager.b(fr.pcsoft.wdjava.core.ressources.messages.a_2.b("#ERR_INDICE_SOUS_ELEMENT_2", String.valueOf(l_iIndex + 1), String.valueOf(l_nbElements)));
			}
			c_2 l_element = ea.remove(l_iIndex);
			if (l_element!=null && l_element.z0()>=0)
			{
				m_source.A0().add(l_element.A0().build());
			}

			return 1;
		}
		

		@Override
		public int a(g_2 p_pObjetWl, int p_nValeur1, int p_nValeur2, WDObjet[] p_pParams)
		{
			WDErreurManager.b(fr.pcsoft.wdjava.core.ressources.messages.a_2.b("#FONCTION_NON_DISPO", getNomType()));
			return 0;
		}

		protected abstract Cursor a(T p_source);

		/**
		 * Appends by inserting at 1-based position count+1: with 4 elements that is 5, i.e. ea
		 * index 4. The options pass through, so bit 1 still picks element or clone.
		 */
		@Override
		public WDObjet a(WDObjet p_pElementWl, int p_nOptions)
		{
			a(p_pElementWl,new WDEntier4(getNbElementTotal()+1L),p_nOptions);
			return (WDObjet) new WDEntier4(0);
		}

		@Override
		public WDObjet a(String p_sNom, boolean p_bOption)
		{
			return get(j_2.i(p_sNom));
		}

		
		protected abstract E a(Cursor p_cursor);

		@Override
		public IWDParcours a(WDObjet p_pPremierElementWl, WDObjet p_pElement2Wl, WDObjet p_pElement3Wl, WDObjet p_pElement4Wl, boolean p_bOption1, boolean p_bOption2)
		{
			return new fr.pcsoft.wdjava.core.parcours.collection.b_2(this, p_pPremierElementWl, p_pElement2Wl, p_pElement3Wl, p_pElement4Wl, p_bOption1, p_bOption2)
			{
				@Override
				protected void a()
				{
					super.a();
					// The traversal variable must have the collection's element type
					if (f.getTypeVar()!=a_2.this.getTypeElement())
					{
						WDErreurManager.b(fr.pcsoft.wdjava.core.ressources.messages.a_2.b("#VARIABLE_PARCOURS_INVALIDE",f.getNomType(), j_2.d(a_2.this.getTypeElement())));
					}
				}
			};
		}

		@Override
		public void a(int p_nOption, g_2 p_pObjetWl)
		{
			WDErreurManager.b(fr.pcsoft.wdjava.core.ressources.messages.a_2.b("#FONCTION_NON_DISPO", getNomType()));
		}

		/**
		 * The index is clamped to [0, count]: position 0 becomes -1 and then 0 (front), and 99
		 * with 4 elements becomes 98 and then 4 (end).
		 */
		@Override
		public void a(WDObjet p_pCloneElementWl, WDObjet p_pIndexWl, int p_nOptions)
		{
			c_2 l_element = (c_2) p_pCloneElementWl.checkType(getClasseType());
			if (l_element != null)
			{
				if (ea == null)
				{
					ea = new ArrayList<E>();
				}
				long l_iIndex = p_pIndexWl.getInt() - 1L;
				l_iIndex = Math.max(0, Math.min(l_iIndex, getNbElementTotal()));
				// Bit 1 set: insert the element itself, otherwise a clone
				if ((p_nOptions & 1) > 0)
				{
					ea.add((int)l_iIndex, (E)l_element);
				}
				else
				{
					ea.add((int)l_iIndex, (E)l_element.getClone());
				}
			}
			else
			{
				WDErreurManager.b(fr.pcsoft.wdjava.core.ressources.messages.a_2.b("#FONCTION_NON_DISPO", p_pCloneElementWl.getNomType()));
			}
		}

		/**
		 * A d_2.a_2 failure becomes error 2304, listing the valid range 1 to count and the index
		 * from e.b().
		 */
		@Override
		public void b(int p_nIndexPremierElementWl, int p_nIndexSecondElementWl)
		{
			try
			{
				d_2.b(ea, j_2.c(p_nIndexPremierElementWl), j_2.c(p_nIndexSecondElementWl));
			}
			catch (d_2.a_2 e)
			{
				WDErreurManager.a(2304, new String[] { fr.pcsoft.wdjava.core.ressources.messages.a_2.b("INDICE_TABLEAU_INVALIDE",
						"1", String.valueOf(getNbElementTotal()), String
								.valueOf(e.b()))});
			}
		}

		/**
		 * Same error reporting as b, delegating to d_2.a.
		 */
		@Override
		public void c(int p_nIndexSrcWl, int p_nIndexDestWl)
		{
			try
			{
				d_2.a(ea, j_2.c(p_nIndexSrcWl), j_2.c(p_nIndexDestWl));
			}
			catch (d_2.a_2 e)
			{
				WDErreurManager.a(2304, new String[] { fr.pcsoft.wdjava.core.ressources.messages.a_2.b("INDICE_TABLEAU_INVALIDE",
						"1", String.valueOf(getNbElementTotal()), String
								.valueOf(e.b()))});
			}
		}

		@Override
		public void c0()
		{
			if (ea!=null)
			{
				Collections.shuffle(ea, o_2.d);
			}
		}

		/**
		 * Unlike supprimerTout, this records nothing in the source and keeps the list object.
		 */
		public void clear()
		{
			if (ea!=null)
			{
				ea.clear();
			}
		}

		@Override
		public void f0()
		{
			if (ea!=null)
			{
				Collections.reverse(ea);
			}
		}

		@Override
		public abstract Class<E> getClasseType();

		/**
		 * Out-of-range indexes, and any index on a null list, return null.
		 */
		@Override
		public WDObjet getElementByIndice(long p_indice)
		{
			if (p_indice >= 0L && p_indice < getNbElementTotal())
			{
				return (WDObjet)ea.get((int)p_indice);
			}
			return null;
		}

		@Override
		public long getNbElementTotal()
		{			
			return ea!=null?ea.size():0;
		}
		
		@Override
		public void razVariable()
		{		
		}

		/**
		 * Each element is released before the list is dropped, so the count reads 0 afterwards.
		 */
		@Override
		public void release()
		{	
			super.release();
			if (ea != null)
			{
				for (c_2 l_element : ea)
				{
					l_element.release();
				}
				ea.clear();
				ea = null;
			}
		}

		@Override
		public void supprimerTout()
		{
			if (ea != null)
			{
				// Removes from the last index down, applying the same source check as single
				// removal, then sets the list to null.
				for (int i = ea.size() - 1; i>=0; i--)
				{
					c_2 l_element = ea.remove(i);
					if (l_element!=null && l_element.z0()>=0)
					{
						m_source.A0().add(l_element.A0().build());
					}
				}
				ea = null;
			}			
		}

		public final Iterator<E> x0()
		{
			return ea!=null ? ea.iterator() : null;
		}
	}
