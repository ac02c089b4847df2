// Stand-in for the WDJava runtime: a collection of global procedures. Procedures named by text
// ("ROTINAS_GLOBAIS.GPS_Proc") are found on the collection registered under that name.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public abstract class WDCollProcAndroid
{
	protected abstract String getNomCollection();

	public WDProjet getProjet()
	{
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return getProjet();
	}

	public void initExecProcGlobale(String nom)
	{
		WDAppelContexte.debut(nom);
	}

	public static void finExecProcGlobale()
	{
		WDAppelContexte.fin();
	}

	public void initDeclarationCollection()
	{
		WDAppelContexte.debut(getNomCollection());
	}

	public static void finDeclarationCollection()
	{
		WDAppelContexte.fin();
	}

	public void initTerminaisonCollection()
	{
		WDAppelContexte.debut(getNomCollection());
	}

	public static void finTerminaisonCollection()
	{
		WDAppelContexte.fin();
	}

	public static Activity getCurrentActivity()
	{
		return WDActivite.getActiviteCourante();
	}

	public String getNom()
	{
		return getNomCollection();
	}
}
