// Stand-in for the WDJava runtime: FOR EACH over a variant array (from JSON) or an array.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.ArrayList;
import java.util.List;

public final class WDParcoursFactory
{
	private WDParcoursFactory()
	{
	}

	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		return new WDVariant();
	}

	/**
	 * Only variant arrays and WDTableauSimple are walked; an associative array, which WLangage FOR
	 * EACH walks, gives no element here.
	 */
	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet e2, WDObjet e3, WDObjet e4, int option1, int option2)
	{
		WDObjet c = collection.getValeur();
		List<WDObjet> elements = new ArrayList<>();
		if (c instanceof WDVariant && ((WDVariant) c).isTableau())
		{
			elements.addAll(((WDVariant) c).getElements());
		}
		else if (c instanceof WDTableauSimple)
		{
			elements.addAll(((WDTableauSimple) c).getElements());
		}
		return new IWDParcours()
		{
			private int m_nIndice = 0;

			@Override
			public boolean testParcours()
			{
				if (m_nIndice >= elements.size())
				{
					return false;
				}
				variable.setValeur(elements.get(m_nIndice++));
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
