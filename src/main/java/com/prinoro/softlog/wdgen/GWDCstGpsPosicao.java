/*
 * Holds one position record of six typed values, reachable by lowercase name or by zero-based
 * position through getMembreByName and getMembreByIndex. Both methods return the field objects
 * themselves. Unknown names, and positions from 6 up, fall through to WDStructure.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class GWDCstGpsPosicao extends WDStructure
{
	/**
	 * CD_MOT is a 32-bit WDEntier4, while ID_ROMC and ID_ROMI are 64-bit WDEntier8.
	 */
	public WDObjet mWD_CD_MOT=new WDEntier4();

	/**
	 * LATITUDE and LONGITUDE use WDReel, a real-number type.
	 */
	public WDObjet mWD_LATITUDE=new WDReel();

	public WDObjet mWD_LONGITUDE=new WDReel();

	public WDObjet mWD_ID_ROMC=new WDEntier8();

	/**
	 * DATA is Unicode text, not a WDDateHeure, so the record keeps whatever date string a caller
	 * writes and does no date checking of its own.
	 */
	public WDObjet mWD_DATA=new WDChaineU();

	public WDObjet mWD_ID_ROMI=new WDEntier8();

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
	 * String.equals makes the match case-sensitive: "latitude" finds mWD_LATITUDE, while
	 * "LATITUDE" goes to the superclass.
	 */
	@Override
	protected WDObjet getMembreByName( String nomMembre)
	{
		if( nomMembre.equals( "cd_mot" ))
		{
			return mWD_CD_MOT;
		}

		if( nomMembre.equals( "latitude" ))
		{
			return mWD_LATITUDE;
		}

		if( nomMembre.equals( "longitude" ))
		{
			return mWD_LONGITUDE;
		}

		if( nomMembre.equals( "id_romc" ))
		{
			return mWD_ID_ROMC;
		}

		if( nomMembre.equals( "data" ))
		{
			return mWD_DATA;
		}

		if( nomMembre.equals( "id_romi" ))
		{
			return mWD_ID_ROMI;
		}

		return super.getMembreByName( nomMembre );
	}

	@Override
	protected boolean getMembreByIndex( int nIndexMembre, WDClasse.Membre refMembreMembre )
	{
		// Positions follow the order in which the fields are declared. Every member here is an
		// instance member marked serialisable.
		switch( nIndexMembre )
		{
			case 0 :
				refMembreMembre.m_refMembre              = mWD_CD_MOT;
				refMembreMembre.m_strNomMembre           = "mWD_CD_MOT";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "CD_MOT";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 1 :
				refMembreMembre.m_refMembre              = mWD_LATITUDE;
				refMembreMembre.m_strNomMembre           = "mWD_LATITUDE";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "LATITUDE";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 2 :
				refMembreMembre.m_refMembre              = mWD_LONGITUDE;
				refMembreMembre.m_strNomMembre           = "mWD_LONGITUDE";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "LONGITUDE";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 3 :
				refMembreMembre.m_refMembre              = mWD_ID_ROMC;
				refMembreMembre.m_strNomMembre           = "mWD_ID_ROMC";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "ID_ROMC";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 4 :
				refMembreMembre.m_refMembre              = mWD_DATA;
				refMembreMembre.m_strNomMembre           = "mWD_DATA";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "DATA";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 5 :
				refMembreMembre.m_refMembre              = mWD_ID_ROMI;
				refMembreMembre.m_strNomMembre           = "mWD_ID_ROMI";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "ID_ROMI";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			// The offset 6 is the count of own members, so position 8 becomes the superclass's
			// position 2. It has to change whenever a case is added.
			default:
				return super.getMembreByIndex( nIndexMembre-6 , refMembreMembre );
		}
	}

	/**
	 * Fixed at 1 for every instance, as in GWDCstCd51msg.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
