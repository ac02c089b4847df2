/*
 * Declares a structure with one member, CD51MSG, an array whose elements are GWDCstCd51msg
 * objects, and lets the runtime reach that member by name or by position. Any lookup that does not
 * match this member goes to the base structure. Positional indexes are shifted down by one on the
 * way, so the base's members come after this one.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCFormatCD51MSGToJSON extends WDStructure
{
	/**
	 * The allocator builds each new array element as a GWDCstCd51msg and reports it as not
	 * dynamic.
	 */
	public WDObjet mWD_CD51MSG=new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
{
public WDObjet creerInstance()
{
return (WDObjet) new com.prinoro.softlog.wdgen.GWDCstCd51msg();
}
public Class<?> getClasseWD()
{
return com.prinoro.softlog.wdgen.GWDCstCd51msg.class;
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
		// Both this and getEnsemble return the one object from GWDPSoftLOG.getInstance().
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
		// The match is case-sensitive, so only the exact lowercase "cd51msg" returns the array;
		// any other spelling falls through to the base structure.
		if( nomMembre.equals( "cd51msg" ))
		{
			return mWD_CD51MSG;
		}

		return super.getMembreByName( nomMembre );
	}

	/**
	 * @see fr.pcsoft.wdjava.core.poo.WDStructure#getMembreByIndex(int , WDClasse.Membre)
	 */
	@Override
	protected boolean getMembreByIndex( int nIndexMembre, WDClasse.Membre refMembreMembre )
	{
		// Index 0 is this member; any other index is reduced by one before delegation, e.g. index
		// 1 reaches the base's index 0.
		if( nIndexMembre != 0 )
		{
			return super.getMembreByIndex( nIndexMembre-1 , refMembreMembre );
		}

		refMembreMembre.m_refMembre              = mWD_CD51MSG;
		refMembreMembre.m_strNomMembre           = "mWD_CD51MSG";
		refMembreMembre.m_bStatique              = false;
		// The runtime name "CD51MSG" differs from the Java field name; the member is serialisable
		// with no custom serialisation name or mapping.
		refMembreMembre.m_strNomMembreWL         = "CD51MSG";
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
		return 1;
	}

}
