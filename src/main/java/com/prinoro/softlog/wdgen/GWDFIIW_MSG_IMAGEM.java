/*
 * Shows one message as an image with its text, date and ID inside an internal window.
 * declarerGlobale takes up to five positional parameters (ID, photo, message, date, image type),
 * stores them in fields and registers them by name. creerChamps builds the layout, and
 * initialiserObjet configures the window and then the layout, whose three cells hold the image,
 * the message label, and the date and ID labels. init then copies the stored values into those
 * controls, decoding the photo first when the type is "B" and hiding the message label when the
 * text is empty.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The five fields below start as the unallocated placeholder and only get real values in
 * declarerGlobale, so init must run after it.
 */
public class GWDFIIW_MSG_IMAGEM extends WDFenetreInterne
{
	/**
	 * GlobaleFenetreinterne.
	 * 
	 */
	public WDObjet vWD_gID = WDVarNonAllouee.ref;



	/**
	 * GlobaleFenetreinterne.
	 * 
	 */
	public WDObjet vWD_gPhoto = WDVarNonAllouee.ref;



	/**
	 * GlobaleFenetreinterne.
	 * 
	 */
	public WDObjet vWD_gMensagem = WDVarNonAllouee.ref;



	/**
	 * GlobaleFenetreinterne.
	 * 
	 */
	public WDObjet vWD_gData = WDVarNonAllouee.ref;



	/**
	 * GlobaleFenetreinterne.
	 * 
	 */
	public WDObjet vWD_gTpImg = WDVarNonAllouee.ref;



	/**
	 * Fills the globals by position from the caller's array, so the order ID, photo, message,
	 * date, type is a contract with every caller.
	 */
	public void declarerGlobale( WDObjet[] p_param )
	{
		// The array and the two numbers are handed to the base class before any field is assigned.
		super.declarerGlobale( p_param, 4, 5 );

		WDObjet[] v_param = p_param;
		int v_nbParam = 0;
		// A null array counts as zero parameters, so every field falls to its default instead of
		// failing on length.
		if ( v_param != null )
		{
			v_nbParam = v_param.length;
		}

		// Each test compares the count with an index, e.g. with three parameters gID, gPhoto and
		// gMensagem are set, gData becomes null and gTpImg becomes the empty string.
		if (0 < v_nbParam)
		{
			vWD_gID = v_param[0];
		}
		else
		{
			vWD_gID = null;
		}

		if (1 < v_nbParam)
		{
			vWD_gPhoto = v_param[1];
		}
		else
		{
			vWD_gPhoto = null;
		}

		if (2 < v_nbParam)
		{
			vWD_gMensagem = v_param[2];
		}
		else
		{
			// init calls opEgal on gMensagem, so a caller must pass at least three parameters for
			// init to get past that test.
			vWD_gMensagem = null;
		}

		if (3 < v_nbParam)
		{
			vWD_gData = v_param[3];
		}
		else
		{
			vWD_gData = null;
		}

		if (4 < v_nbParam)
		{
			vWD_gTpImg = v_param[4];
		}
		else
		{
			// Only the type gets a non-null default; the empty string makes init take the branch
			// that uses the photo unchanged.
			vWD_gTpImg = new WDChaineU( "" );
		}


		// Registration comes after the assignments so each name is bound to the value chosen above
		// rather than to the initial placeholder.
		super.ajouterVariableGlobale( "gID", vWD_gID );
		super.ajouterVariableGlobale( "gPhoto", vWD_gPhoto );
		super.ajouterVariableGlobale( "gMensagem", vWD_gMensagem );
		super.ajouterVariableGlobale( "gData", vWD_gData );
		super.ajouterVariableGlobale( "gTpImg", vWD_gTpImg );
	}



	/**
	 * Runs after the controls exist and after declarerGlobale has filled the fields; it only sets
	 * values and visibility, never layout.
	 */
	public void init()
	{
		super.init();

		try
		{
			// "B": the photo arrives encoded and is decoded into a buffer
			if (vWD_gTpImg.opEgal( "B", 0 ))
			{
				WDObjet fotoDecodificada = new WDBuffer();
				// Decodes gPhoto with mode 2 into a fresh buffer, and the buffer rather than the
				// encoded text becomes the image value.
				fotoDecodificada.setValeur( WDAPIEncode.decode( vWD_gPhoto, 2 ) );
				mWD_LAYOUT_IMG.mWD_IMG_MENSAGEM.setValeur( fotoDecodificada );
			}
			else
			{
				// Any type other than "B", including the empty default, passes the photo to the
				// image control as received.
				mWD_LAYOUT_IMG.mWD_IMG_MENSAGEM.setValeur( vWD_gPhoto );
			}

			// The date label stores its value as YYYYMMDDHHmmSS, so gData is expected in that
			// 14-character form to display correctly.
			mWD_LAYOUT_IMG.mWD_STC_DATA_MSG.setValeur( vWD_gData );
			// The ID label starts invisible, so the ID is held by the window without being shown.
			mWD_LAYOUT_IMG.mWD_STC_ID_MSG.setValeur( vWD_gID );

			if (vWD_gMensagem.opEgal( "", 0 ))
			{
				// With no text the label is hidden instead of being left blank.
				mWD_LAYOUT_IMG.mWD_STC_MENSAGEM.setProp( EWDPropriete.PROP_VISIBLE, false );
			}
			else
			{
				mWD_LAYOUT_IMG.mWD_STC_MENSAGEM.setValeur( vWD_gMensagem );
			}

		}
		catch( WDErreurNonFatale __catchStack__ )
		{
			// Errors raised while filling the controls go to catch_GEN and do not escape init.
			__catchStack__.catch_GEN();
		}
		catch( WDException __catchStack__ )
		{
			__catchStack__.catch_GEN();
		}
	}




	/**
	 * Layout container whose control fields are created when the layout is constructed, so the
	 * cells can attach them and init can reach them through mWD_LAYOUT_IMG.
	 */
	class GWDLAYOUT_IMG extends WDChampDisposition
	{
		public GWDIMG_MENSAGEM mWD_IMG_MENSAGEM = new GWDIMG_MENSAGEM();



		public GWDLAYOUT_IMG_Cell1 mWD_LAYOUT_IMG_Cell1 = new GWDLAYOUT_IMG_Cell1();



		public GWDSTC_MENSAGEM mWD_STC_MENSAGEM = new GWDSTC_MENSAGEM();



		public GWDLAYOUT_IMG_Cell2 mWD_LAYOUT_IMG_Cell2 = new GWDLAYOUT_IMG_Cell2();



		public GWDSTC_DATA_MSG mWD_STC_DATA_MSG = new GWDSTC_DATA_MSG();



		public GWDSTC_ID_MSG mWD_STC_ID_MSG = new GWDSTC_ID_MSG();



		public GWDLAYOUT_IMG_Cell3 mWD_LAYOUT_IMG_Cell3 = new GWDLAYOUT_IMG_Cell3();



		/**
		 * Cells are initialized and added in the order image, message, date and ID; that call
		 * order is the order the cells take in the layout.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_LAYOUT_IMG_Cell1.initialiserObjet();
			super.ajouterCellule( mWD_LAYOUT_IMG_Cell1 );

			mWD_LAYOUT_IMG_Cell2.initialiserObjet();
			super.ajouterCellule( mWD_LAYOUT_IMG_Cell2 );

			mWD_LAYOUT_IMG_Cell3.initialiserObjet();
			super.ajouterCellule( mWD_LAYOUT_IMG_Cell3 );
		}



		public void activerEcoute()
		{
		}



		/**
		 * Sets the layout's own properties first, then builds its cells, and only then finishes,
		 * so terminerInitialisation sees the complete set of cells.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Links the layout to the enclosing window instance, like each control below.
			super.setFenetreInterne( GWDFIIW_MSG_IMAGEM.this.getWDFenetreInterneThis() );
			super.setQuid( 3265517915000945104L );
			super.setChecksum( "815828350" );
			super.setNom( "LAYOUT_IMG" );
			super.setType( 126 );
			super.setBulle( "" );
			super.setNote( "", "" );

			super.setMenuContextuelSysteme( );

			super.setEtatInitial( 0 );
			super.setPositionInitiale( 0, 0 );
			// Same 320 by 288 size as the window itself.
			super.setTailleInitiale( 320, 288 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setPlan( 0 );
			super.setAltitude( 1 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0, false );
			super.setNumTab( 1 );
			super.setTauxParallaxe( 0, 0, false );
			super.setParamDisposition( 1, 0, 3, 6, false );
			super.setIndiceCelluleAncree( 0 );
			super.setOpacite( 100 );

			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null ), 0, 0, 0, 0 );

			super.setParamAnimationChamp( 43, 1201, 200 );
			super.setParamAnimationChamp( 44, 1201, 200 );
			super.setParamAnimationChamp( 42, 1, 200 );

			activerEcoute();

			initialiserSousObjets();
			super.terminerInitialisation();
		}




		/**
		 * Image control that receives either the decoded buffer or the raw photo from init.
		 */
		class GWDIMG_MENSAGEM extends WDChampImage
		{
			public void activerEcoute()
			{
			}



			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetreInterne( GWDFIIW_MSG_IMAGEM.this.getWDFenetreInterneThis() );
				super.setQuid( 3264485065543899642L );
				super.setChecksum( "798863385" );
				super.setNom( "IMG_MENSAGEM" );
				super.setType( 30001 );
				super.setBulle( "" );
				super.setLibelle( "" );

				super.setMenuContextuelSysteme( );

				super.setNote( "", "" );
				super.setCurseurSouris( 0 );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 5, 5 );
				// Narrower than its 320-wide cell and at offset 5,5 inside it.
				super.setTailleInitiale( 233, 231 );
				super.setValeurInitiale( "" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false );
				super.setTransparence( 1 );

				super.setParamImage( 2424838, 0, true, 100 );

				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( true );

				super.setParamAnimation( 1, 1, false, 300, true, false );

				super.setAnimationInitiale( false );
				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle( false );
				super.setOpacite( 100 );

				super.setStyleLibelle( 16777215, creerPolice_GEN( "Droid Sans", -18.0F, 2, 0, 1.0F, 0.0F ), -1, 0, 16777215 );

				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null ), 0, 0, 0, 0 );

				super.setParamAnimationChamp( 42, 1, 200 );

				activerEcoute();
				super.terminerInitialisation();
			}
		}




		/**
		 * First cell; it initializes the image control before adding it so the control is fully
		 * set up when attached.
		 */
		class GWDLAYOUT_IMG_Cell1 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_IMG_MENSAGEM.initialiserObjet();
				super.ajouterChamp( mWD_IMG_MENSAGEM );
			}



			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Height 231 matches the image control's height.
				super.setTailleInitiale( 320, 231 );
				super.setVisibleInitial( true );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}




		/**
		 * Label for the message text; init either fills it or hides it.
		 */
		class GWDSTC_MENSAGEM extends WDLibelle
		{
			public void activerEcoute()
			{
			}



			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetreInterne( GWDFIIW_MSG_IMAGEM.this.getWDFenetreInterneThis() );
				super.setQuid( 3265578263662141389L );
				super.setChecksum( "891506502" );
				super.setNom( "STC_MENSAGEM" );

				super.setType( 3 );

				super.setBulle( "" );

				super.setTypeSaisie( 0 );
				// Input type 0 with a mask of "0".
				super.setMasqueSaisie( new WDChaineU( "0" ) );


				super.setLibelle( "" );

				super.setNote( "", "" );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 5, 0 );
				super.setTailleInitiale( 307, 20 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 1, false );

				super.setEllipse( 32768 );

				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle( true );

				super.setStyleLibelle( 3421236, -1, creerPolice_GEN( "Roboto", -16.0F, 2, 1, 1.0F, 0.0F ), 3, 0, 16777215, 0 );

				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, -1, 2.0, 2.0, 0, 1, 0, null ), 0, 0, 0, 0 );

				super.setParamAnimationChamp( 42, 1, 200 );

				super.setMiseABlancSiZero( true );
				super.setOpacite( 100 );

				activerEcoute();
				super.terminerInitialisation();
			}
		}




		/**
		 * Second cell, holding only the message label at the same 20 pixel height.
		 */
		class GWDLAYOUT_IMG_Cell2 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_STC_MENSAGEM.initialiserObjet();
				super.ajouterChamp( mWD_STC_MENSAGEM );
			}



			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale( 320, 20 );
				super.setVisibleInitial( true );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}




		/**
		 * Label for the message date, placed at x 188 on the same row as the ID label.
		 */
		class GWDSTC_DATA_MSG extends WDLibelle
		{
			public void activerEcoute()
			{
			}



			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetreInterne( GWDFIIW_MSG_IMAGEM.this.getWDFenetreInterneThis() );
				super.setQuid( 3265578396806223632L );
				super.setChecksum( "891602600" );
				super.setNom( "STC_DATA_MSG" );

				super.setType( 3 );

				super.setBulle( "" );

				super.setTypeSaisie( 2 );
				// Stored format and display mask differ: a value held as year to second is shown
				// as day/month/year hour:minute, so seconds are not displayed.
				super.setFormatMemorise( "YYYYMMDDHHmmSS" );
				super.setMasqueSaisie( new WDChaineU( "DD/MM/YYYY HH:mm" ) );


				super.setLibelle( "" );

				super.setNote( "", "" );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 188, 0 );
				super.setTailleInitiale( 124, 22 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 2 );
				super.setCadrageVertical( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 5, 1000, 1000, 1000, 1000, 0, false );

				super.setEllipse( 32768 );

				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle( true );

				super.setStyleLibelle( 8421243, -1, creerPolice_GEN( "Roboto", -13.0F, 2, 1, 1.0F, 0.0F ), 3, 0, 16777215, 0 );

				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, -1, 2.0, 2.0, 0, 1, 0, null ), 0, 0, 0, 0 );

				super.setParamAnimationChamp( 42, 1, 200 );

				super.setMiseABlancSiZero( true );
				super.setOpacite( 100 );

				activerEcoute();
				super.terminerInitialisation();
			}
		}




		/**
		 * Label that holds the message ID; it is the only control here created invisible.
		 */
		class GWDSTC_ID_MSG extends WDLibelle
		{
			public void activerEcoute()
			{
			}



			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetreInterne( GWDFIIW_MSG_IMAGEM.this.getWDFenetreInterneThis() );
				super.setQuid( 3265578396806354720L );
				super.setChecksum( "891733688" );
				super.setNom( "STC_ID_MSG" );

				super.setType( 3 );

				super.setBulle( "" );

				super.setTypeSaisie( 1 );
				// Digits are grouped in threes by the mask, for up to fifteen digits.
				super.setMasqueSaisie( new WDChaineU( "999 999 999 999 999" ) );


				super.setLibelle( "ID" );

				super.setNote( "", "" );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 127, 0 );
				super.setTailleInitiale( 20, 15 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( false );
				// Altitude 2 places it above the date label, which uses 1.
				super.setAltitude( 2 );
				super.setAncrageInitial( 1, 1000, 1000, 1000, 1000, 0, false );

				super.setEllipse( 0 );

				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle( true );

				super.setStyleLibelle( 16777215, -1, creerPolice_GEN( "Droid Sans", -18.0F, 2, 0, 1.0F, 0.0F ), 3, 0, 16777215, 0 );

				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, -1, 2.0, 2.0, 0, 1, 0, null ), 0, 0, 0, 0 );

				super.setParamAnimationChamp( 42, 1, 200 );

				super.setMiseABlancSiZero( true );
				super.setOpacite( 100 );

				activerEcoute();
				super.terminerInitialisation();
			}
		}




		/**
		 * Third cell; the date and ID labels share it, the ID being initialized and added after
		 * the date.
		 */
		class GWDLAYOUT_IMG_Cell3 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_STC_DATA_MSG.initialiserObjet();
				super.ajouterChamp( mWD_STC_DATA_MSG );

				mWD_STC_ID_MSG.initialiserObjet();
				super.ajouterChamp( mWD_STC_ID_MSG );
			}



			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale( 320, 45 );
				super.setVisibleInitial( true );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

	}

	/**
	 * Null until creerChamps runs; initialiserObjet and init both dereference it.
	 */
	public GWDLAYOUT_IMG mWD_LAYOUT_IMG;



	protected void creerChamps()
	{
		// Creating the layout also creates every control and cell through its field initializers.
		mWD_LAYOUT_IMG = new GWDLAYOUT_IMG();
	}



	public void activerEcoute()
	{
	}



	public WDProjet getProjet()
	{
		// getProjet and getEnsemble return the same project instance.
		return GWDPSoftLOG.getInstance();
	}



	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}



	public int getModeContexteHF()
	{
		return 1;
	}



	public boolean isUniteAffichageLogique()
	{
		return true;
	}



	/**
	 * Configures the window and then its only child; creerChamps must already have run, or the
	 * layout field is still null here.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();

		super.setQuid( 3264484898039873970L );
		super.setChecksum( "798573162" );
		super.setNom( "IW_MSG_IMAGEM" );

		super.setMenuContextuelSysteme( );

		super.setNote( "", "" );
		super.setTailleInitiale( 320, 288 );
		super.setTailleMin( 0, 0 );
		super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );

		super.setCouleurFond( -1 );

		activerEcoute();

		// The layout is fully initialized before being added under the name "LAYOUT_IMG", and the
		// window is finished last.
		mWD_LAYOUT_IMG.initialiserObjet();
		super.ajouter( "LAYOUT_IMG", mWD_LAYOUT_IMG );

		super.terminerInitialisation();
	}



}
