// Stand-in for the WDJava runtime: {name} indirection to a control of the current window.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDIndirection
{
	private WDIndirection()
	{
	}

	public static WDObjet get(Object nom, int type)
	{
		WDChamp champ = fr.pcsoft.wdjava.api.WDAPIDivers.champ(WDObjet.chaine(nom));
		if (champ == null)
		{
			WDErreurManager.b("#CHAMP_INCONNU " + WDObjet.chaine(nom));
		}
		return champ;
	}
}
