// Stand-in for the WDJava runtime: an option of a window's menu; tapping it runs its selection.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	public WDOptionMenu()
	{
	}

	public WDOptionMenu(boolean libelle, boolean option)
	{
	}

	public void selectionOptionMenu()
	{
	}

	@Override
	public void clicSurBoutonGauche()
	{
		selectionOptionMenu();
	}

	public void setEtat(int etat)
	{
		setEtatInitial(etat);
	}

	public void setCochee(boolean cochee)
	{
	}
}
