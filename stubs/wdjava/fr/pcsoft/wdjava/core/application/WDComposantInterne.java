// Stand-in for the WDJava runtime: an internal component of the project.
package fr.pcsoft.wdjava.core.application;

public abstract class WDComposantInterne implements IWDEnsembleElement
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public abstract int getModeContexteHF();

	public abstract String getNomComposant();

	public abstract String getMotDePasseAnalyse();

	public abstract String getNomAnalyse();
}
