// Stand-in for the WDJava runtime: a WLangage Unicode string variable.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDValeur
{
	public WDChaineU()
	{
		super("");
	}

	public WDChaineU(String valeur)
	{
		super(valeur == null ? "" : valeur);
	}

	@Override
	protected Object convertir(Object v)
	{
		return chaine(v);
	}
}
