// Stand-in for the WDJava runtime: a series of values, as [A, B, C] in WLangage.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Arrays;
import java.util.List;

public class WDSerie extends WDObjet
{
	private final List<WDObjet> m_elements;

	public WDSerie(WDObjet[] elements)
	{
		m_elements = Arrays.asList(elements);
	}

	public List<WDObjet> getElements()
	{
		return m_elements;
	}
}
