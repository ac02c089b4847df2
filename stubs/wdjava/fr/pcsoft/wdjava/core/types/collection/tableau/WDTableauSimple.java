// Stand-in for the WDJava runtime: a one-dimension WLangage array (indexes from 1).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;

import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;

	/**
	 * Sizes are ignored: a WLangage array declared with five elements has them, here it starts
	 * empty.
	 */
	public WDTableauSimple(int dimensions, int[] tailles, int option, IWDAllocateur allocateur, int option2)
	{
		m_allocateur = allocateur;
	}

	public WDTableauSimple(int dimensions, int[] tailles, int option, int typeWL, int option2)
	{
		m_allocateur = null;
	}

	public WDTableauSimple(String[] valeurs)
	{
		this(1, new int[] { 0 }, 0, 0, 0);
		for (String v : valeurs)
		{
			ajouter(new WDVariant(v));
		}
	}

	public WDTableauSimple(int[] valeurs)
	{
		this(1, new int[] { 0 }, 0, 0, 0);
		for (int v : valeurs)
		{
			ajouter(new WDVariant((long) v));
		}
	}

	/** Adds a copy of the value, as an element of the array's type. */
	public void ajouter(WDObjet valeur)
	{
		WDObjet element = m_allocateur != null ? m_allocateur.creerInstance() : new WDVariant();
		element.setValeur(valeur);
		m_elements.add(element);
	}

	public List<WDObjet> getElements()
	{
		return m_elements;
	}

	public int getOccurrence()
	{
		return m_elements.size();
	}

	@Override
	public WDObjet get(long indice)
	{
		// Out of range gives the unallocated value; WLangage raises an error.
		return indice >= 1 && indice <= m_elements.size() ? m_elements.get((int) indice - 1) : WDVarNonAllouee.ref;
	}

	@Override
	public Object getValeurJava()
	{
		return (long) m_elements.size();
	}

	@Override
	public void razVariable()
	{
		m_elements.clear();
	}

}
