/*
 * Declares a structure with three members, the strings SERVIDOR and BANCO and the array Posicoes
 * of GWDCstGpsPosicao elements, and lets the runtime reach them by name or by position. Name and
 * index lookups both fall back to the base structure when nothing here matches, and indexes are
 * shifted down by three on the way. The project and element set both come from the GWDPSoftLOG
 * singleton.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCSTPosicaoDados extends WDStructure
{
	public WDObjet mWD_SERVIDOR=new WDChaineU();

	public WDObjet mWD_BANCO=new WDChaineU();

	/**
	 * The allocator builds each new array element as a GWDCstGpsPosicao and reports it as not
	 * dynamic.
	 */
	public WDObjet mWD_Posicoes=new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
{
public WDObjet creerInstance()
{
return (WDObjet) new com.prinoro.softlog.wdgen.GWDCstGpsPosicao();
}
public Class<?> getClasseWD()
{
return com.prinoro.softlog.wdgen.GWDCstGpsPosicao.class;
}
public boolean isDynamique()
{
return false ;
}
public int getTypeWL()
{
return 0x24;
}
} , 0) ;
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
	 * @see fr.pcsoft.wdjava.core.poo.WDStructure#getMembreByName(String)
	 */
	@Override
	protected WDObjet getMembreByName( String nomMembre)
	{
		// Names are matched with case-sensitive equals against lowercase forms, so "Posicoes" with
		// a capital P does not match here and is sent to the base structure.
		if( nomMembre.equals( "servidor" ))
		{
			return mWD_SERVIDOR;
		}

		if( nomMembre.equals( "banco" ))
		{
			return mWD_BANCO;
		}

		if( nomMembre.equals( "posicoes" ))
		{
			return mWD_Posicoes;
		}

		return super.getMembreByName( nomMembre );
	}

	/**
	 * @see fr.pcsoft.wdjava.core.poo.WDStructure#getMembreByIndex(int , WDClasse.Membre)
	 */
	@Override
	protected boolean getMembreByIndex( int nIndexMembre, WDClasse.Membre refMembreMembre )
	{
		// Positions follow declaration order: 0 is SERVIDOR, 1 is BANCO and 2 is Posicoes. Indexes
		// of 3 and up are passed on after subtracting 3, so index 5 reaches the base's index 2.
		switch( nIndexMembre )
		{
			// Case 0 leaves the switch instead of returning, so control drops to the SERVIDOR
			// block below it. A return added here would skip filling that descriptor.
			case 0 :break;

			case 1 :
				refMembreMembre.m_refMembre              = mWD_BANCO;
				refMembreMembre.m_strNomMembre           = "mWD_BANCO";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "BANCO";
				refMembreMembre.m_bSerialisable          = true;
				refMembreMembre.m_strNomSerialisation    = null;
				refMembreMembre.m_strMapping             = null;
				refMembreMembre.m_nOptCopie              = 0;
				refMembreMembre.m_nOptCopieEltTableau    = 0;
				refMembreMembre.m_bAssocie               = false;
				refMembreMembre.m_bCleUnique             = false;
				return true;

			case 2 :
				// The descriptor holds a reference to the same array object as mWD_Posicoes, so
				// the runtime works on the structure's own elements.
				refMembreMembre.m_refMembre              = mWD_Posicoes;
				refMembreMembre.m_strNomMembre           = "mWD_Posicoes";
				refMembreMembre.m_bStatique              = false;
				refMembreMembre.m_strNomMembreWL         = "Posicoes";
				refMembreMembre.m_bSerialisable          = true;
				refMembreMembre.m_strNomSerialisation    = null;
				refMembreMembre.m_strMapping             = null;
				refMembreMembre.m_nOptCopie              = 0;
				refMembreMembre.m_nOptCopieEltTableau    = 0;
				refMembreMembre.m_bAssocie               = false;
				refMembreMembre.m_bCleUnique             = false;
				return true;

			default:
				return super.getMembreByIndex( nIndexMembre-3 , refMembreMembre );
		}

		// Only case 0 reaches this block, which fills the SERVIDOR descriptor with the same flags
		// as the other two members.
		refMembreMembre.m_refMembre              = mWD_SERVIDOR;
		refMembreMembre.m_strNomMembre           = "mWD_SERVIDOR";
		refMembreMembre.m_bStatique              = false;
		refMembreMembre.m_strNomMembreWL         = "SERVIDOR";
		refMembreMembre.m_bSerialisable          = true;
		refMembreMembre.m_strNomSerialisation    = null;
		refMembreMembre.m_strMapping             = null;
		refMembreMembre.m_nOptCopie              = 0;
		refMembreMembre.m_nOptCopieEltTableau    = 0;
		refMembreMembre.m_bAssocie               = false;
		refMembreMembre.m_bCleUnique             = false;
		return true;

	}

	/**
	 * @see fr.pcsoft.wdjava.core.poo.WDStructure#getProprieteByName(String)
	 */
	@Override
	protected WDPropriete getProprieteByName( String nomPropriete )
	{
		return super.getProprieteByName( nomPropriete );
	}

	/**
	 * @see fr.pcsoft.wdjava.core.poo.WDStructure#getProprieteByIndex(int)
	 */
	@Override
	protected WDPropriete getProprieteByIndex( int nIndexPropriete )
	{
		// No properties are declared here, so the index passes through unchanged.
		return super.getProprieteByIndex( nIndexPropriete + 0 );
	}

	@Override
	public int getModeContexteHF()
	{
		// Fixed at 1, the same value that GWDCFormatCD51MSGToJSON, GWDCIWMFAA and
		// GWDFIIW_CD55M940C return.
		return 1;
	}

}
