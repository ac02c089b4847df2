// Stand-in for the WDJava runtime: a variable holding an object (an instance of a class or of a
// runtime type such as httpResponse or geoPosition).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_objet;
	}

	@Override
	public Object getValeurJava()
	{
		return m_objet == null ? null : m_objet.getValeurJava();
	}

	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof WDObjet)
		{
			WDObjet v = ((WDObjet) valeur).getValeur();
			if (m_objet != null && v != null && m_objet.getClass().isInstance(v))
			{
				m_objet = v;
				return;
			}
			if (m_objet != null)
			{
				m_objet.setValeur(v);
				return;
			}
			m_objet = v;
		}
	}

	@Override
	public WDObjet get(String membre)
	{
		return m_objet.get(membre);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return m_objet.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		m_objet.setProp(propriete, valeur);
	}
}
