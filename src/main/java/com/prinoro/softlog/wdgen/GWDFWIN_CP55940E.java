package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_CP55940E extends WDFenetre
{
	public void initialiserObjet()
	{
		setNom("WIN_CP55940E");
		setType(1);
		setTitre("WIN_CP55940E");
		setTailleInitiale(320,480);
		activerEcoute();
		terminerInitialisation();
	}

	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_CP55940E;
		}
	}
}
