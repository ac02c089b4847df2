// Stand-in for the WDJava runtime: a WLangage Reel variable.
package fr.pcsoft.wdjava.core.types;

public class WDReel extends WDValeur
{
	public WDReel()
	{
		super(0.0);
	}

	public WDReel(double valeur)
	{
		super(valeur);
	}

	@Override
	protected Object convertir(Object v)
	{
		return reel(v);
	}
}
