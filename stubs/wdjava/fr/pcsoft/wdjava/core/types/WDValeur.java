// Stand-in for the WDJava runtime: a variable of a simple type, which converts what it is given.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDValeur extends WDObjet
{
	protected Object m_valeur;

	protected WDValeur(Object valeur)
	{
		m_valeur = valeur;
	}

	protected abstract Object convertir(Object valeur);

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_valeur = convertir(valeurDe(valeur));
	}

	@Override
	public WDObjet getClone()
	{
		try
		{
			WDValeur clone = getClass().getDeclaredConstructor().newInstance();
			clone.m_valeur = m_valeur;
			return clone;
		}
		catch (ReflectiveOperationException e)
		{
			return this;
		}
	}
}
