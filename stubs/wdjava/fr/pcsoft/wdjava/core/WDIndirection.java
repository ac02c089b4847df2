// Stand-in for the WDJava runtime: {name} indirection to a control of the current window.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDIndirection
{
	private WDIndirection()
	{
	}

	public static WDObjet get(Object nom, int type)
	{
		WDFenetre f = WDAPIFenetre.getFenetreCourante();
		WDChamp champ = f == null ? null : WDFenetre.chercherChamp(f, WDObjet.chaine(nom));
		if (champ == null)
		{
			WDErreurManager.b("#CHAMP_INCONNU " + WDObjet.chaine(nom));
		}
		return champ;
	}
}
