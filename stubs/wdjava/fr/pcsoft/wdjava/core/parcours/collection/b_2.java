// Stand-in for the WDJava runtime: a FOR EACH traversal of a collection; f is the traversal
// variable, which receives each element in turn.
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.a_2;

public class b_2 implements IWDParcours
{
	protected final a_2 m_collection;
	protected final WDObjet f;
	private long m_nIndice = 0;

	public b_2(a_2 collection, WDObjet variable, WDObjet element2, WDObjet element3, WDObjet element4, boolean option1, boolean option2)
	{
		m_collection = collection;
		f = variable;
		a();
	}

	/** Checks the traversal at its start. */
	protected void a()
	{
	}

	@Override
	public boolean testParcours()
	{
		if (m_nIndice >= m_collection.getNbElementTotal())
		{
			return false;
		}
		f.setValeur(m_collection.getElementByIndice(m_nIndice++));
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return f;
	}

	@Override
	public void finParcours()
	{
	}
}
