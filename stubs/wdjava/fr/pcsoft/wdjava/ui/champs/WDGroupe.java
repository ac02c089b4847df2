// Stand-in for the WDJava runtime: a group of controls.
package fr.pcsoft.wdjava.ui.champs;


public class WDGroupe extends WDChamp
{
	public void init(String nom)
	{
		setNom(nom);
	}
}
