// Stand-in for the WDJava runtime: a WLangage duration given as "HHHHMMSSCC" style digits whose
// last six are seconds and milliseconds ("0000020000" is 20 s).
package fr.pcsoft.wdjava.core.types;

public class WDDuree extends WDChaineU
{
	public WDDuree(String valeur)
	{
		super(valeur);
	}

	public long getMillisecondes()
	{
		String s = getString();
		return s.length() < 6 ? 0 : Long.parseLong(s.substring(s.length() - 6));
	}
}
