/*
 * Builds an internal window that shows a message text, a date and an identifier supplied by its
 * caller. declarerGlobale takes up to three positional parameters into the gID, gMensagem and
 * gData fields and registers them under those names, and init then copies them into three labels.
 * The labels sit in one layout of two cells: the first cell holds the message label, the second
 * holds the hidden ID label and the date label. creerChamps must build the layout before
 * initialiserObjet or init run, since both dereference mWD_LAYOUT_NoName1; the layout's
 * constructor creates every label and cell, and its initialisation attaches them.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

@SuppressWarnings("static-method")
public class GWDFIIW_MSG_TXT
	extends WDFenetreInterne
{
	/**
	 * Null until creerChamps runs, so initialiserObjet and init both depend on creerChamps having
	 * been called first.
	 */
	public GWDLAYOUT_NoName1 mWD_LAYOUT_NoName1 ;

	

	/**
	 * The three parameter fields start as WDVarNonAllouee.ref, but each call to declarerGlobale
	 * overwrites all three, with null for any parameter not supplied.
	 */
	public WDObjet vWD_gID = WDVarNonAllouee.ref ;
	public WDObjet vWD_gMensagem = WDVarNonAllouee.ref ;
	public WDObjet vWD_gData = WDVarNonAllouee.ref ;
	
	@Override
	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam, 3, 3) ;
		// Parameters are taken by position, and a null array counts as zero of them. With a
		// two-element array, gID gets element 0, gMensagem gets element 1 and gData becomes null;
		// any element past the third is ignored.
		int nNbVar = 0;
		if( tabParam != null )
		{
			nNbVar = tabParam.length;
		}
		if( nNbVar > 0 )
		{
			vWD_gID = tabParam[ 0 ] ;
		}
		else
		{
			vWD_gID = null ;
		}
		if( 1 < nNbVar )
		{
			vWD_gMensagem = tabParam[ 1 ] ;
		}
		else
		{
			vWD_gMensagem = null ;
		}
		if( 2 < nNbVar )
		{
			vWD_gData = tabParam[ 2 ] ;
		}
		else
		{
			vWD_gData = null ;
		}
		// Each field is registered under its short name after it has been assigned, so the
		// registered value is whatever was assigned above, including null for a missing parameter.
		super.ajouterVariableGlobale( "gID", vWD_gID ) ;
		super.ajouterVariableGlobale( "gMensagem", vWD_gMensagem ) ;
		super.ajouterVariableGlobale( "gData", vWD_gData ) ;
	}
	@Override
	public void init()
	{
		// Base initialisation runs first, then the labels receive the values held by the three
		// fields; if declarerGlobale has not run, those fields still hold WDVarNonAllouee.ref.
		super.init() ;
		try
		{
			this.mWD_LAYOUT_NoName1.mWD_STC_MENSAGEM.setValeur( vWD_gMensagem ) ;
			this.mWD_LAYOUT_NoName1.mWD_STC_DATA_MSG.setValeur( vWD_gData ) ;
			this.mWD_LAYOUT_NoName1.mWD_STC_ID_MSG.setValeur( vWD_gID ) ;
		}
		catch( WDErreurNonFatale e )
		{
			// Either error type is handed to catch_GEN rather than propagating directly out of
			// init; a failure in one setValeur skips the assignments that follow it.
			e.catch_GEN() ;
		}
		catch( WDException e )
		{
			e.catch_GEN() ;
		}
	}

	


	// Il s'agit d'une fenêtre interne.

	

	// Créateur des champs de la fenêtre interne.
	@Override
	protected void creerChamps()
	{
		// Only the layout is built here; its constructor in turn creates the labels and cells it
		// contains.
		this.mWD_LAYOUT_NoName1 = new GWDLAYOUT_NoName1() ;
	}

	/** 
	 * Initialisation de l'objet lui-même et de la hiérarchie des objets contenus
	 * dans la page
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet() ;

		// Initialisation de la hiérarchie des objets contenus
		super.setQuid( 3265519998065286928L ) ;
		super.setChecksum( "820989235" ) ;
		super.setNom( "IW_MSG_TXT" ) ;
		super.setMenuContextuelSysteme() ;
		super.setNote( "", "" ) ;
		// Window size 312 by 62 matches the layout placed at (2, 4) with size 310 by 58: 2 + 310 =
		// 312 and 4 + 58 = 62.
		super.setTailleInitiale( 312, 62 ) ;
		super.setTailleMin( 0, 0 ) ;
		super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE ) ;
		super.setCouleurFond( -1 ) ;
		activerEcoute() ;
		// Initialisation des objets contenus
		this.mWD_LAYOUT_NoName1.initialiserObjet() ;
		// The layout is fully initialised before it is added under its name, and
		// terminerInitialisation comes last, once the whole hierarchy is attached.
		super.ajouter( "LAYOUT_NoName1", this.mWD_LAYOUT_NoName1 );

		super.terminerInitialisation();
	}
	

	
	
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same GWDPSoftLOG instance.
		return GWDPSoftLOG.getInstance() ;
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance() ;
	}

	/** 
	 * Activation de l'écouteur d'événement
	 */
	@Override
	public void activerEcoute()
	{
	}


	

	
	/**
	 * LAYOUT NoName1 (LayoutDisposition) - identifiant interne : 3265519998065352464
	 */
	@SuppressWarnings("synthetic-access")
	class GWDLAYOUT_NoName1
		extends WDChampDisposition
	{
		/**
		 * The labels are held by the layout, not by the cells; each cell reaches them through
		 * GWDLAYOUT_NoName1.this when it attaches them.
		 */
		public GWDSTC_MENSAGEM mWD_STC_MENSAGEM ;
		public GWDLAYOUT_NoName1_Cell1 mWD_LAYOUT_NoName1_Cell1 ;
		public GWDSTC_ID_MSG mWD_STC_ID_MSG ;
		public GWDSTC_DATA_MSG mWD_STC_DATA_MSG ;
		public GWDLAYOUT_NoName1_Cell2 mWD_LAYOUT_NoName1_Cell2 ;

		/**
		 * Every child is created up front, so the cells' initialiserSousObjets find the labels
		 * already built.
		 */
		public GWDLAYOUT_NoName1()
		{
			super() ;
			// Initialisation des variables locales adaptées
			this.mWD_STC_MENSAGEM = new GWDSTC_MENSAGEM() ;
			this.mWD_LAYOUT_NoName1_Cell1 = new GWDLAYOUT_NoName1_Cell1() ;
			this.mWD_STC_ID_MSG = new GWDSTC_ID_MSG() ;
			this.mWD_STC_DATA_MSG = new GWDSTC_DATA_MSG() ;
			this.mWD_LAYOUT_NoName1_Cell2 = new GWDLAYOUT_NoName1_Cell2() ;
		}

		/** 
		 * Initialisation de l'objet lui-même
		 */
		@Override
		public void initialiserObjet()
		{
			// The owning internal window is set right after base initialisation, before the other
			// properties are applied.
			super.initialiserObjet() ;

			// Initialisation de la hiérarchie des objets contenus
			super.setFenetreInterne( GWDFIIW_MSG_TXT.this.getWDFenetreInterneThis() ) ;
			super.setQuid( 3265519998065352464L ) ;
			super.setChecksum( "821097635" ) ;
			super.setNom( "LAYOUT_NoName1" ) ;
			super.setType( 126 ) ;
			super.setBulle( "" ) ;
			super.setNote( "", "" ) ;
			super.setMenuContextuelSysteme() ;
			super.setEtatInitial( 0 ) ;
			super.setPositionInitiale( 2, 4 ) ;
			// Height 58 leaves room for the two cells, whose heights sum to 26 + 24 = 50.
			super.setTailleInitiale( 310, 58 ) ;
			super.setTailleMin( 0, 0 ) ;
			super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE ) ;
			super.setVisibleInitial( true ) ;
			super.setPlan( 0 ) ;
			super.setAltitude( 1 ) ;
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0, false ) ;
			super.setNumTab( 1 ) ;
			super.setTauxParallaxe( 0, 0, false ) ;
			super.setParamDisposition( 1, 0, 3, 6, false ) ;
			super.setIndiceCelluleAncree( 0 ) ;
			super.setOpacite( 100 ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xf1000000, 0xf3000000, 0xffffffff, 2, 2, 0, 1, 0, null), 0, 0, 0, 0 ) ;
			super.setParamAnimationChamp( 43, 1201, 200 ) ;
			super.setParamAnimationChamp( 44, 1201, 200 ) ;
			super.setParamAnimationChamp( 42, 1, 200 ) ;
			activerEcoute() ;
			// The cells are initialised and attached after the layout's own properties and before
			// terminerInitialisation.
			initialiserSousObjets() ;
			super.terminerInitialisation();
		}
		
		/** 
		 * Initialisation de la hiérarchie d'objets contenus
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets() ;
			mWD_LAYOUT_NoName1_Cell1.initialiserObjet() ;
			// Cells are added in order: first the message cell, then the cell holding the ID and
			// date labels.
			super.ajouterCellule( this.mWD_LAYOUT_NoName1_Cell1 ) ;
			mWD_LAYOUT_NoName1_Cell2.initialiserObjet() ;
			super.ajouterCellule( this.mWD_LAYOUT_NoName1_Cell2 ) ;
		}

		
	
		/** 
		 * Activation de l'écouteur d'événement
		 */
		@Override
		public void activerEcoute()
		{
		}
		

		
		
		/**
		 * STC_MENSAGEM (Libelle) - identifiant interne : 3265519998065483536
		 */
		@SuppressWarnings("synthetic-access")
		class GWDSTC_MENSAGEM
			extends WDLibelle
		{
			public GWDSTC_MENSAGEM()
			{
				super() ;
			}

			/** 
			 * Initialisation de l'objet lui-même et de la hiérarchie des objets contenus
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;

				// Initialisation de la hiérarchie des objets contenus
				super.setFenetreInterne( GWDFIIW_MSG_TXT.this.getWDFenetreInterneThis() ) ;
				super.setQuid( 3265519998065483536L ) ;
				super.setChecksum( "821172619" ) ;
				super.setNom( "STC_MENSAGEM" ) ;
				super.setType( 3 ) ;
				super.setBulle( "" ) ;
				super.setTypeSaisie( 0 ) ;
				super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
				super.setLibelle( "" ) ;
				super.setNote( "", "" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 0, 0 ) ;
				// Width 306 lines up with the right edge of the date label, 182 + 124 = 306,
				// inside the 310-wide cell.
				super.setTailleInitiale( 306, 26 ) ;
				super.setPlan( 0 ) ;
				super.setCadrageHorizontal( 0 ) ;
				super.setCadrageVertical( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE ) ;
				super.setVisibleInitial( true ) ;
				super.setAltitude( 1 ) ;
				super.setAncrageInitial( 2, 1000, 1000, 1000, 1000, 1, false ) ;
				super.setEllipse( 32768 ) ;
				super.setTauxParallaxe( 0, 0, false ) ;
				super.setPresenceLibelle( true ) ;
				super.setStyleLibelle( 3421236, -1, creerPolice_GEN("Roboto", -16.0f, 2, 1, 1.0f, 0), 3, 0, 16777215, 0 ) ;
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 4737096, 0, 0xffffffff, 2, 2, 0, 1, 0, null), 0, 0, 0, 0 ) ;
				super.setParamAnimationChamp( 42, 1, 200 ) ;
				super.setMiseABlancSiZero( true ) ;
				super.setOpacite( 100 ) ;
				activerEcoute() ;
				super.terminerInitialisation();
			}
			

			/** 
			 * Activation de l'écouteur d'événement
			 */
			@Override
			public void activerEcoute()
			{
			}
		}
		

		
		
		/**
		 * LAYOUT NoName1 Cell1 (Cellule)
		 */
		@SuppressWarnings("synthetic-access")
		class GWDLAYOUT_NoName1_Cell1
			extends WDCellule
		{
			public GWDLAYOUT_NoName1_Cell1()
			{
				super();
			}

			/** 
			 * Initialisation de l'objet lui-même et de la hiérarchie des objets contenus
			 */
			@Override
			public void initialiserObjet()
			{
				// The cell is 310 by 26, the same height as the message label it holds.
				super.initialiserObjet() ;

				// Initialisation de la hiérarchie des objets contenus				
				super.setTailleInitiale( 310, 26 ) ;
				super.setVisibleInitial( true ) ;
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE ) ;
				// Sub-objects are set up after the cell's own size and visibility and before
				// terminerInitialisation.
				initialiserSousObjets() ;
				super.terminerInitialisation();
			}

			/** 
			 * Initialisation de la hiérarchie d'objets contenus
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;
				// The cell initialises the message label itself before adding it, so the label is
				// configured when attached.
				mWD_STC_MENSAGEM.initialiserObjet() ;
				super.ajouterChamp( GWDLAYOUT_NoName1.this.mWD_STC_MENSAGEM ) ;
			}
		}
		

		
		
		/**
		 * STC_ID_MSG (Libelle) - identifiant interne : 3265519998065614608
		 */
		@SuppressWarnings("synthetic-access")
		class GWDSTC_ID_MSG
			extends WDLibelle
		{
			public GWDSTC_ID_MSG()
			{
				super() ;
			}

			/** 
			 * Initialisation de l'objet lui-même et de la hiérarchie des objets contenus
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;

				// Initialisation de la hiérarchie des objets contenus
				super.setFenetreInterne( GWDFIIW_MSG_TXT.this.getWDFenetreInterneThis() ) ;
				super.setQuid( 3265519998065614608L ) ;
				super.setChecksum( "821303691" ) ;
				super.setNom( "STC_ID_MSG" ) ;
				super.setType( 3 ) ;
				super.setBulle( "" ) ;
				super.setTypeSaisie( 1 ) ;
				super.setMasqueSaisie( new WDChaineU( "999 999 999 999 999" ) ) ;
				super.setLibelle( "ID" ) ;
				super.setNote( "", "" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setEtatInitial( 0 ) ;
				// At x 148 with width 20 the label ends at 168, left of the date label, which
				// starts at 182.
				super.setPositionInitiale( 148, 3 ) ;
				super.setTailleInitiale( 20, 15 ) ;
				super.setPlan( 0 ) ;
				super.setCadrageHorizontal( 0 ) ;
				super.setCadrageVertical( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE ) ;
				// Starts hidden, so the ID written by init is held but not shown; its numeric mask
				// is five groups of three digits.
				super.setVisibleInitial( false ) ;
				super.setAltitude( 1 ) ;
				super.setAncrageInitial( 5, 1000, 1000, 1000, 1000, 0, false ) ;
				super.setEllipse( 0 ) ;
				super.setTauxParallaxe( 0, 0, false ) ;
				super.setPresenceLibelle( true ) ;
				super.setStyleLibelle( 16777215, -1, creerPolice_GEN("Droid Sans", -18.0f, 2, 0, 1.0f, 0), 3, 0, 16777215, 0 ) ;
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 4737096, 0, 0xffffffff, 2, 2, 0, 1, 0, null), 0, 0, 0, 0 ) ;
				super.setParamAnimationChamp( 42, 1, 200 ) ;
				super.setMiseABlancSiZero( true ) ;
				super.setOpacite( 100 ) ;
				activerEcoute() ;
				super.terminerInitialisation();
			}
			
			/** 
			 * Activation de l'écouteur d'événement
			 */
			@Override
			public void activerEcoute()
			{
			}
		}
		
		
		
		
		/**
		 * STC_DATA_MSG (Libelle) - identifiant interne : 3265519998065680144
		 */
		@SuppressWarnings("synthetic-access")
		class GWDSTC_DATA_MSG
			extends WDLibelle
		{
			public GWDSTC_DATA_MSG()
			{
				super() ;
			}

			/** 
			 * Initialisation de l'objet lui-même et de la hiérarchie des objets contenus
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;

				// Initialisation de la hiérarchie des objets contenus
				super.setFenetreInterne( GWDFIIW_MSG_TXT.this.getWDFenetreInterneThis() ) ;
				super.setQuid( 3265519998065680144L ) ;
				super.setChecksum( "821369227" ) ;
				super.setNom( "STC_DATA_MSG" ) ;
				super.setType( 3 ) ;
				super.setBulle( "" ) ;
				super.setTypeSaisie( 2 ) ;
				// The value is held in the year-to-seconds pattern and shown through the
				// day/month/year hours:minutes mask, which has no seconds field, so seconds are
				// not displayed.
				super.setFormatMemorise( "YYYYMMDDHHmmSS" ) ;
				super.setMasqueSaisie( new WDChaineU( "DD/MM/YYYY HH:mm" ) ) ;
				super.setLibelle( "" ) ;
				super.setNote( "", "" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setEtatInitial( 0 ) ;
				// Placed at (182, 2) with height 22, so its bottom edge at 24 equals the height of
				// the second cell.
				super.setPositionInitiale( 182, 2 ) ;
				super.setTailleInitiale( 124, 22 ) ;
				super.setPlan( 0 ) ;
				super.setCadrageHorizontal( 2 ) ;
				super.setCadrageVertical( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE ) ;
				super.setVisibleInitial( true ) ;
				super.setAltitude( 2 ) ;
				super.setAncrageInitial( 5, 1000, 1000, 1000, 1000, 0, false ) ;
				super.setEllipse( 32768 ) ;
				super.setTauxParallaxe( 0, 0, false ) ;
				super.setPresenceLibelle( true ) ;
				super.setStyleLibelle( 8421243, -1, creerPolice_GEN("Roboto", -13.0f, 2, 1, 1.0f, 0), 3, 0, 16777215, 0 ) ;
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 4737096, 0, 0xffffffff, 2, 2, 0, 1, 0, null), 0, 0, 0, 0 ) ;
				super.setParamAnimationChamp( 42, 1, 200 ) ;
				super.setMiseABlancSiZero( true ) ;
				super.setOpacite( 100 ) ;
				activerEcoute() ;
				super.terminerInitialisation();
			}

			/** 
			 * Activation de l'écouteur d'événement
			 */
			@Override
			public void activerEcoute()
			{
			}
		}
		

		
		
		/**
		 * LAYOUT NoName1 Cell2 (Cellule)
		 */
		@SuppressWarnings("synthetic-access")
		class GWDLAYOUT_NoName1_Cell2
			extends WDCellule
		{
			public GWDLAYOUT_NoName1_Cell2()
			{
				super();
			}

			/** 
			 * Initialisation de l'objet lui-même et de la hiérarchie des objets contenus
			 */
			@Override
			public void initialiserObjet()
			{
				// The cell is 310 by 24, matching the date label's top offset 2 plus its height
				// 22.
				super.initialiserObjet() ;

				// Initialisation de la hiérarchie des objets contenus
				
				super.setTailleInitiale( 310, 24 ) ;
				super.setVisibleInitial( true ) ;
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE ) ;
				initialiserSousObjets() ;
				super.terminerInitialisation();
			}

			/** 
			 * Initialisation de la hiérarchie d'objets contenus
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;
				// The ID label is initialised and added before the date label; both belong to this
				// cell, while the layout owns the objects.
				mWD_STC_ID_MSG.initialiserObjet() ;
				super.ajouterChamp( GWDLAYOUT_NoName1.this.mWD_STC_ID_MSG ) ;
				mWD_STC_DATA_MSG.initialiserObjet() ;
				super.ajouterChamp( GWDLAYOUT_NoName1.this.mWD_STC_DATA_MSG ) ;
			}
		}
	}
	/**
	 * Both overrides below return constants, so neither answer depends on the window's content or
	 * parameters.
	 */
	@Override	
	public boolean isUniteAffichageLogique()
	{
		return true ;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}


}
