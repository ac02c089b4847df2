// Stand-in for the WDJava runtime: a WLangage date-time, "YYYYMMDDHHMMSSCCC".
package fr.pcsoft.wdjava.core.types;

public class WDDateHeure extends WDChaineU
{
	public WDDateHeure()
	{
		super("");
	}

	public WDDateHeure(String valeur)
	{
		super(valeur);
	}
}
