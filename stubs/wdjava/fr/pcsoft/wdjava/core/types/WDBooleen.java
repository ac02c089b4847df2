// Stand-in for the WDJava runtime: a WLangage Booleen variable.
package fr.pcsoft.wdjava.core.types;

public class WDBooleen extends WDValeur
{
	public WDBooleen()
	{
		super(false);
	}

	public WDBooleen(boolean valeur)
	{
		super(valeur);
	}

	@Override
	protected Object convertir(Object v)
	{
		return booleen(v);
	}
}
