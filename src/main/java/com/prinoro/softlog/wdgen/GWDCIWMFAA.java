package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDComposantInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * An internal component named "WMFAA" that belongs to the GWDPSoftLOG singleton. It declares no
 * analysis of its own.
 */
public class GWDCIWMFAA extends WDComposantInterne
{
	/**
	 * Retourne le projet auquel appartient le composant.
	 */
	@Override
	public WDProjet getProjet()
	{
		// This and getEnsemble return the same singleton. The cast requires that instance to be a
		// WDProjet.
		return (WDProjet)GWDPSoftLOG.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * La méthode <code><b>getNomComposant</b></code> retourne le nom du composant.<br/>
	 * @return  La chaîne de charactères Nom du composant.
	 */
	@Override
	public String getNomComposant()
	{
		return "WMFAA";
	}

	/**
	 * La méthode <code><b>getMotDePasseAnalyse</b></code> retourne le mot de passe associé à la description de ce composant (vide ici).<br/>
	 * @return  La chaîne de charactères Mot de passe de cette description.
	 */
	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	/**
	 * La méthode <code><b>getNomAnalyse</b></code> retourne le nom de l'analyse associée au composant (vide ici).<br/>
	 * @return  La chaîne de charactères Nom de l'analyse associée à ce composant.
	 * @see GWDCIWMFAA#getNomComposant
	 */
	@Override
	public String getNomAnalyse()
	{
		return "";
	}

}
