// Stand-in for the WDJava runtime: a window's menu, its options shown on the console.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuPrincipal extends WDChamp
{
	public void ajouterMenu(String nom, WDChamp option)
	{
		ajouter(nom, option);
	}

	public void ajouterMenu(WDChamp option)
	{
		ajouter(option.getNom(), option);
	}
}
