// Stand-in for the WDJava runtime: a WLangage Entier4 variable.
package fr.pcsoft.wdjava.core.types;

public class WDEntier4 extends WDValeur
{
	public WDEntier4()
	{
		super(0L);
	}

	public WDEntier4(long valeur)
	{
		super(valeur);
	}

	public WDEntier4(fr.pcsoft.wdjava.core.WDObjet valeur)
	{
		super(0L);
		setValeur(valeur);
	}

	@Override
	protected Object convertir(Object v)
	{
		return (long) reel(v);
	}
}
