// Stand-in for the WDJava runtime: a WLangage Entier8 variable.
package fr.pcsoft.wdjava.core.types;

public class WDEntier8 extends WDValeur
{
	public WDEntier8()
	{
		super(0L);
	}

	public WDEntier8(long valeur)
	{
		super(valeur);
	}

	@Override
	protected Object convertir(Object v)
	{
		return (long) reel(v);
	}
}
