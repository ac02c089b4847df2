// Stand-in for the WDJava runtime: a WLangage duration, given as digits ("0000020000" is 20 s).
package fr.pcsoft.wdjava.core.types;

public class WDDuree extends WDChaineU
{
	public WDDuree(String valeur)
	{
		super(valeur);
	}
}
