// Stand-in for the WDJava runtime: a WLangage date, "YYYYMMDD".
package fr.pcsoft.wdjava.core.types;

public class WDDate extends WDChaineU
{
	public WDDate()
	{
		super("");
	}

	public WDDate(String valeur)
	{
		super(valeur);
	}
}
