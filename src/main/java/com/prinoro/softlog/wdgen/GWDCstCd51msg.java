/*
 * Holds one record of sixteen typed values and lets the framework reach each value either by its
 * lowercase name or by its position. getMembreByName and getMembreByIndex hand back the same field
 * objects, so a value written through one path is seen through the other and through the public
 * field. Positions 0 to 15 follow the order in which the fields are declared. Any name or position
 * this class does not know goes to WDStructure, with positions shifted down by sixteen. Both
 * project accessors return the GWDPSoftLOG singleton.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class GWDCstCd51msg extends WDStructure
{
	/**
	 * Declared as WDEntier8, like ROMCID and ROMIID, so these three identifiers hold 64-bit
	 * integers while the other whole-number members are WDEntier4.
	 */
	public WDObjet mWD_ID=new WDEntier8();

	public WDObjet mWD_EMPGRU=new WDEntier4();

	public WDObjet mWD_EMPCOD=new WDEntier4();

	public WDObjet mWD_ROMCID=new WDEntier8();

	/**
	 * WDChaineU holds Unicode text; MENSAGEM, REMETENTE and IMAGEM all use it.
	 */
	public WDObjet mWD_MENSAGEM=new WDChaineU();

	/**
	 * DATA_ENV and DATA_REC are WDDateHeure, so each holds a date and a time together.
	 */
	public WDObjet mWD_DATA_ENV=new WDDateHeure();

	public WDObjet mWD_STATUS=new WDEntier4();

	public WDObjet mWD_DATA_REC=new WDDateHeure();

	public WDObjet mWD_TIPO_MSG=new WDEntier4();

	public WDObjet mWD_REMETENTE=new WDChaineU();

	public WDObjet mWD_USUCOD=new WDEntier4();

	public WDObjet mWD_MOTID=new WDEntier4();

	public WDObjet mWD_ROMIID=new WDEntier8();

	/**
	 * LATITUDE and LONGITUDE are WDReel, a real-number type, not integers.
	 */
	public WDObjet mWD_LATITUDE=new WDReel();

	public WDObjet mWD_LONGITUDE=new WDReel();

	public WDObjet mWD_IMAGEM=new WDChaineU();

	/**
	 * Returns the GWDPSoftLOG singleton, the same object getEnsemble returns, so every instance
	 * reports the one project.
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
	 * String.equals makes the match case-sensitive: "mensagem" returns mWD_MENSAGEM, while
	 * "MENSAGEM" fails every test and is handed to WDStructure. A hit returns the field's own
	 * object, so a caller that sets it changes this record.
	 */
	@Override
	protected WDObjet getMembreByName( String nomMembre)
	{
		if( nomMembre.equals( "id" ))
		{
			return mWD_ID;
		}

		if( nomMembre.equals( "empgru" ))
		{
			return mWD_EMPGRU;
		}

		if( nomMembre.equals( "empcod" ))
		{
			return mWD_EMPCOD;
		}

		if( nomMembre.equals( "romcid" ))
		{
			return mWD_ROMCID;
		}

		if( nomMembre.equals( "mensagem" ))
		{
			return mWD_MENSAGEM;
		}

		if( nomMembre.equals( "data_env" ))
		{
			return mWD_DATA_ENV;
		}

		if( nomMembre.equals( "status" ))
		{
			return mWD_STATUS;
		}

		if( nomMembre.equals( "data_rec" ))
		{
			return mWD_DATA_REC;
		}

		if( nomMembre.equals( "tipo_msg" ))
		{
			return mWD_TIPO_MSG;
		}

		if( nomMembre.equals( "remetente" ))
		{
			return mWD_REMETENTE;
		}

		if( nomMembre.equals( "usucod" ))
		{
			return mWD_USUCOD;
		}

		if( nomMembre.equals( "motid" ))
		{
			return mWD_MOTID;
		}

		if( nomMembre.equals( "romiid" ))
		{
			return mWD_ROMIID;
		}

		if( nomMembre.equals( "latitude" ))
		{
			return mWD_LATITUDE;
		}

		if( nomMembre.equals( "longitude" ))
		{
			return mWD_LONGITUDE;
		}

		if( nomMembre.equals( "imagem" ))
		{
			return mWD_IMAGEM;
		}

		// Names not declared here go to the superclass, which decides what an unknown name yields.
		return super.getMembreByName( nomMembre );
	}

	/**
	 * Fills the caller's Membre with the member at a zero-based position: the field object, its
	 * Java field name, its upper-case WL name, and flags that mark it as an instance member that
	 * is serialisable. Returns true for positions 0 to 15.
	 */
	@Override
	protected boolean getMembreByIndex( int nIndexMembre, WDClasse.Membre refMembreMembre )
	{
		// The case numbers must follow the field declarations in order. Adding a member needs a
		// new case here, a new name test above, and a higher offset in the default branch.
		switch( nIndexMembre )
		{
			case 0 :
				refMembreMembre.m_refMembre              = mWD_ID;
				refMembreMembre.m_strNomMembre           = "mWD_ID";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "ID";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 1 :
				refMembreMembre.m_refMembre              = mWD_EMPGRU;
				refMembreMembre.m_strNomMembre           = "mWD_EMPGRU";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "EMPGRU";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 2 :
				refMembreMembre.m_refMembre              = mWD_EMPCOD;
				refMembreMembre.m_strNomMembre           = "mWD_EMPCOD";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "EMPCOD";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 3 :
				refMembreMembre.m_refMembre              = mWD_ROMCID;
				refMembreMembre.m_strNomMembre           = "mWD_ROMCID";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "ROMCID";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 4 :
				refMembreMembre.m_refMembre              = mWD_MENSAGEM;
				refMembreMembre.m_strNomMembre           = "mWD_MENSAGEM";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "MENSAGEM";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 5 :
				refMembreMembre.m_refMembre              = mWD_DATA_ENV;
				refMembreMembre.m_strNomMembre           = "mWD_DATA_ENV";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "DATA_ENV";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 6 :
				refMembreMembre.m_refMembre              = mWD_STATUS;
				refMembreMembre.m_strNomMembre           = "mWD_STATUS";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "STATUS";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 7 :
				refMembreMembre.m_refMembre              = mWD_DATA_REC;
				refMembreMembre.m_strNomMembre           = "mWD_DATA_REC";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "DATA_REC";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 8 :
				refMembreMembre.m_refMembre              = mWD_TIPO_MSG;
				refMembreMembre.m_strNomMembre           = "mWD_TIPO_MSG";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "TIPO_MSG";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 9 :
				refMembreMembre.m_refMembre              = mWD_REMETENTE;
				refMembreMembre.m_strNomMembre           = "mWD_REMETENTE";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "REMETENTE";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 10 :
				refMembreMembre.m_refMembre              = mWD_USUCOD;
				refMembreMembre.m_strNomMembre           = "mWD_USUCOD";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "USUCOD";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 11 :
				refMembreMembre.m_refMembre              = mWD_MOTID;
				refMembreMembre.m_strNomMembre           = "mWD_MOTID";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "MOTID";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 12 :
				refMembreMembre.m_refMembre              = mWD_ROMIID;
				refMembreMembre.m_strNomMembre           = "mWD_ROMIID";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "ROMIID";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 13 :
				refMembreMembre.m_refMembre              = mWD_LATITUDE;
				refMembreMembre.m_strNomMembre           = "mWD_LATITUDE";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "LATITUDE";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 14 :
				refMembreMembre.m_refMembre              = mWD_LONGITUDE;
				refMembreMembre.m_strNomMembre           = "mWD_LONGITUDE";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "LONGITUDE";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			case 15 :
				refMembreMembre.m_refMembre              = mWD_IMAGEM;
				refMembreMembre.m_strNomMembre           = "mWD_IMAGEM";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "IMAGEM";
				refMembreMembre.m_bSerialisable          = true;
				return true;

			// Positions past the last own member continue into the superclass, counted from zero
			// there: position 17 asks WDStructure for its position 1. What comes back for a
			// position WDStructure does not have is up to that class.
			default:
				return super.getMembreByIndex( nIndexMembre-16 , refMembreMembre );
		}
	}

	/**
	 * Returns the constant 1 for every instance, the same value GWDCstGpsPosicao returns.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
