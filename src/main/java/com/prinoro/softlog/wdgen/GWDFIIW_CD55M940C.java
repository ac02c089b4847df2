package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIIW_CD55M940C extends WDFenetreInterne
{
	@Override
	public void declarerGlobale( WDObjet [] tabGlo )
	{
		// This window declares no globals of its own, since both counts passed to the parent are
		// 0.
		super.declarerGlobale( tabGlo,0,0 );
		if( tabGlo != null )
		{
			int nTailleTab=tabGlo.length;
		}

	}

	//-------------------------------------------------------------
	// Création de la fenêtre interne
	//-------------------------------------------------------------
	@Override
	public void initialiserObjet()
	{
		// The parent is initialised first and terminerInitialisation runs last. Every setting in
		// between must be applied within that bracket.
		super.initialiserObjet();
		super.setQuid( 3227021139789024155L );
		super.setChecksum( "1016460092" );
		super.setNom( "IW_CD55M940C" );
		super.setMenuContextuelSysteme();
		super.setNote( "" , "" );
		super.setTailleInitiale( 320, 480 );
		super.setTailleMin( 0, 0 );
		// The initial size is 320 by 480, with a minimum of 0 by 0 and no practical upper limit.
		super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
		super.setCouleurFond( -1 );
		activerEcoute();
		super.terminerInitialisation();
	}

	/**
	 * Retourne le projet auquel appartient la classe.
	 * @return Le projet auquel appartient la classe.
	 */
	@Override
	public WDProjet getProjet()
	{
		return (WDProjet)GWDPSoftLOG.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	/**
	 * The body is empty, so the call in initialiserObjet registers no listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}

	// Création des champs de la fenêtre interne
	@Override
	protected void creerChamps()
	{
	}

	// Fin création des champs de la fenêtre interne
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

}
