// Stand-in for the WDJava runtime: a check box; a tap ticks or unticks it and runs its
// modification.
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	@Override
	public void clicSurBoutonGauche()
	{
		setValeur(!getBoolean());
		modification();
	}
}
