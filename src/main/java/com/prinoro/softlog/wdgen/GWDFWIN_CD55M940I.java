/*
 * Shows a full-screen window whose internal-window list holds two pages, with a row of small image
 * "bubbles" beneath it marking the current page. init reads a cd55mromi record using the key
 * passed in as the window parameter, sets the document query's parameters, adds both pages and
 * draws the bubbles. Selecting a page unlocks or locks the document rows on the second page,
 * depending on the record's arrival and departure fields. The bubble routines share one naming
 * scheme, IMG_Tooltip_<n>, so they can find each clone by name. Menu options open a barcode window
 * or undo a recorded arrival, locally and, when a connection opens, on the server.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFWIN_CD55M940I extends WDFenetre
{
	public GWDFWIN_CD55M940I()
	{
		super();
	}


	/**
	 * Android activity tied to this window; it hands the platform the window instance held by the
	 * project singleton, not a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_CD55M940I;
		}
	}



	/**
	 * Group the base bubble image joins in its initialiserObjet; refreshPositionDisplay dims it
	 * and hides it when the list has no pages.
	 */
	public	WDGroupe  	mWD_GR_Bubbles;



	/**
	 * Internal-window list that holds the pages; it is the window passed to the bubble routines
	 * from init and selectionLigne.
	 */
	public GWDIWC_Presentation	mWD_IWC_Presentation;
	/**
	 * Template bubble, cloned once per page; its width and height drive the layout maths in
	 * repositionBullet.
	 */
	public GWDIMG_Base_Tooltip	mWD_IMG_Base_Tooltip;
	public GWDACTB_ActionBar	mWD_ACTB_ActionBar;
	public GWDM_Menu	mWD__Menu;
	/**
	 * Record key for this window; it starts unallocated and is replaced in declarerGlobale by the
	 * first parameter the window is opened with.
	 */
	public WDObjet  vWD_gnRomaneio_iten = WDVarNonAllouee.ref;
	/**
	 * Syncs the bubbles with the list: it makes sure one clone exists per page, then highlights
	 * the current one, and shows the group only when there are pages.
	 */
	public void fWD_refreshPositionDisplay(final WDObjet vWDP_psWindow) {
		initExecProcLocale("RefreshPositionDisplay");
		try
		{
			WDObjet vWDP_piIWSql = new WDEntier4();
			WDObjet vWDP_piIWPos = new WDEntier4();

			try
			{

				// Runs first so that every IMG_Tooltip_<n> up to the page count exists before the
				// indirection below looks one up by name.
				fWD_checkBulletFoundAccordingToIW(vWDP_psWindow);

				vWDP_piIWSql.setValeur(WDAPIFenetreInterne.fiListeOccurrence(vWDP_psWindow));

				vWDP_piIWPos.setValeur(WDAPIFenetreInterne.fiListePosition(vWDP_psWindow));

				// With 2 pages and position 2, the group drops to opacity 50 and IMG_Tooltip_2 is
				// set back to 100; with position 0 nothing is highlighted.
				if(vWDP_piIWSql.opSup( 0 ))
				{

					mWD_GR_Bubbles.setProp(EWDPropriete.PROP_OPACITE, 50);
					if(vWDP_piIWPos.opSup( 0 ))
					{

						WDIndirection.get(fWD__sTooltipName(vWDP_piIWPos), 4).setProp(EWDPropriete.PROP_OPACITE, 100);
					}
				}


				// Hides the whole bubble row when the list is empty, so stale clones from earlier
				// calls are not shown.
				mWD_GR_Bubbles.setProp(EWDPropriete.PROP_VISIBLE, vWDP_piIWSql.opSup( 0 ));
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return ;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return ;
			}


		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Creates missing bubble clones for pages 1..count, parks the surplus ones off screen, and
	 * re-lays out the row only if either step changed something.
	 */
	public void fWD_checkBulletFoundAccordingToIW(final WDObjet vWDP_psWindow) {
		initExecProcLocale("CheckBulletFoundAccordingToIW");
		try
		{
			// Set whenever a clone is created or moved; it is the only trigger for
			// repositionBullet, so unchanged rows keep their positions.
			WDObjet vWDP_plExported = new WDBooleen();
			WDObjet vWDP_zIndex = new WDEntier4();
			WDObjet vWDP_piCounter = new WDEntier4();

			try
			{
				// PLEXPORTED is a boolean
				// ZINDEX is an int

				vWDP_plExported.setValeur(false);

				// Page count of the list; it is both the loop's upper bound and the point where
				// the surplus scan begins.
				vWDP_zIndex.setValeur(WDAPIFenetreInterne.fiListeOccurrence(vWDP_psWindow));


				for(WDObjet vWDP_piItem = new WDEntier4(1) ; vWDP_piItem.opInfEgal(vWDP_zIndex) ; vWDP_piItem.opInc())
				{
					WDObjet vWDP_psFieldName = new WDChaineU();
					vWDP_psFieldName.setValeur(fWD__sTooltipName(vWDP_piItem));

					// Clones only when the name is free, so repeated calls never make duplicates;
					// the clone takes the name IMG_Tooltip_<n>.
					if(!(WDAPIDivers.champExiste(vWDP_psFieldName.getString()).getBoolean()))
					{

						WDAPIDivers.champClone(mWD_IMG_Base_Tooltip, vWDP_psFieldName.getString());

						vWDP_plExported.setValeur(true);
					}
				}



				// Hide the tooltips left over beyond the current page count
				for(vWDP_piCounter.setValeur(vWDP_zIndex.opPlus( 1 )); WDAPIDivers.champExiste(fWD__sTooltipName(vWDP_piCounter).getString()).getBoolean(); vWDP_piCounter.opInc())
				{
					// If the count falls from 3 to 2, IMG_Tooltip_3 moves to Y -1000 and the scan
					// stops at the missing IMG_Tooltip_4; a clone already at -1000 is left alone
					// and does not set the flag.
					if(WDIndirection.get(fWD__sTooltipName(vWDP_piCounter), 4).getProp(EWDPropriete.PROP_Y).opDiff( -1000 ))
					{
						WDIndirection.get(fWD__sTooltipName(vWDP_piCounter), 4).setProp(EWDPropriete.PROP_Y, -1000);

						vWDP_plExported.setValeur(true);
					}
				}


				if(vWDP_plExported.getBoolean())
				{
					fWD_repositionBullet(vWDP_zIndex, vWDP_psWindow);
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return ;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return ;
			}


		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Builds the control name for bubble n by appending the number to "IMG_Tooltip_"; 3 gives
	 * "IMG_Tooltip_3". All the bubble routines use it, so changing the prefix renames every
	 * bubble.
	 */
	public WDObjet fWD__sTooltipName(WDObjet vWDP_piItem) {
		initExecProcLocale("_sTooltipName");
		try
		{
			// PIITEM is a int


			vWDP_piItem = WDParametre.traiterParametre(vWDP_piItem, 1, false, 8);
			try
			{


				return new WDChaineU("IMG_Tooltip_").opPlus(vWDP_piItem);
			}
			catch(WDErreurNonFatale __ex)
			{
				__ex.catch_GEN();
				// On an error, hands back whatever return value the exception carries instead of a
				// name.
				return __ex.getValeurRetour();
			}
			catch(WDException __ex)
			{
				__ex.catch_GEN();
				return __ex.getValeurRetour();
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Centres piQty bubbles in a row near the bottom of the given internal window, and narrows the
	 * gaps when the row would take more than 80% of its width.
	 */
	public void fWD_repositionBullet(WDObjet vWDP_piQty, final WDObjet vWDP_psIW) {
		initExecProcLocale("RepositionBullet");
		try
		{
			WDObjet vWDP_piSpacing = new WDEntier4();
			WDObjet vWDP_piMaxWidth = new WDEntier4();
			WDObjet vWDP_piMaxSize = new WDEntier4();
			WDObjet vWDP_piNewX = new WDEntier4();
			WDObjet vWDP_piNewY = new WDEntier4();

			vWDP_piQty = WDParametre.traiterParametre(vWDP_piQty, 1, false, 8);
			try
			{

				// With zero pages nothing is laid out, which also avoids the division by piQty
				// below.
				if(vWDP_piQty.opEgal(0, 0))
				{



					return ;
				}


				// The gap starts equal to one bubble's width, so the row alternates bubble, gap,
				// bubble.
				vWDP_piSpacing.setValeur(mWD_IMG_Base_Tooltip.getProp(EWDPropriete.PROP_LARGEUR));

				// Row width is piQty bubbles plus piQty-1 gaps; for 2 bubbles of width 12 it is
				// 24+12 = 36.
				vWDP_piMaxWidth.setValeur((vWDP_piQty.opMult(mWD_IMG_Base_Tooltip.getProp(EWDPropriete.PROP_LARGEUR))).opPlus(((vWDP_piQty.opMoins(1)).opMult(vWDP_piSpacing))));

				vWDP_piMaxSize.setValeur(vWDP_psIW.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.8));
				if(vWDP_piMaxWidth.opSup(vWDP_piMaxSize))
				{
					// Shrunk gap is the width left over within the 80% limit, divided by piQty;
					// the row is then measured again with the new gap.
					vWDP_piSpacing.setValeur(((vWDP_piMaxSize.opMoins(vWDP_piQty.opMult(mWD_IMG_Base_Tooltip.getProp(EWDPropriete.PROP_LARGEUR)))).opDiv(vWDP_piQty)));

					vWDP_piMaxWidth.setValeur((vWDP_piQty.opMult(mWD_IMG_Base_Tooltip.getProp(EWDPropriete.PROP_LARGEUR))).opPlus(((vWDP_piQty.opMoins(1)).opMult(vWDP_piSpacing))));
				}

				// Left edge that centres the row; for a width of 320 and a row of 36 it is
				// (320-36)/2 = 142, so the bubbles land at X 142 and 166.
				vWDP_piNewX.setValeur((((vWDP_psIW.getProp(EWDPropriete.PROP_LARGEUR).opMoins(vWDP_piMaxWidth)).opDiv(2))));

				// Puts the bubble's bottom edge 10% of the window's height above its bottom; for Y
				// 0 and height 408 the value is 408-40.8-12 = 355.2, held in an integer variable.
				vWDP_piNewY.setValeur(((vWDP_psIW.getProp(EWDPropriete.PROP_Y).opPlus(vWDP_psIW.getProp(EWDPropriete.PROP_HAUTEUR))).opMoins((new WDReel(0.1).opMult(vWDP_psIW.getProp(EWDPropriete.PROP_HAUTEUR))))).opMoins(mWD_IMG_Base_Tooltip.getProp(EWDPropriete.PROP_HAUTEUR)));

				// Bound copied once into its own variable, so the loop always runs exactly piQty
				// times.
				WDEntier4 vWDP_piLast = new WDEntier4(vWDP_piQty);
				for(WDObjet vWDP_piItem = new WDEntier4(1) ; vWDP_piItem.opInfEgal(vWDP_piLast) ; vWDP_piItem.opInc())
				{
					WDObjet vWDP_psFieldName = new WDChaineU();
					vWDP_psFieldName.setValeur(fWD__sTooltipName(vWDP_piItem));

					WDIndirection.get(vWDP_psFieldName, 4).setProp(EWDPropriete.PROP_X, vWDP_piNewX);
					WDIndirection.get(vWDP_psFieldName, 4).setProp(EWDPropriete.PROP_Y, vWDP_piNewY);

					// Moves along by one bubble width plus the gap, using the gap that may have
					// been shrunk above.
					vWDP_piNewX.opPlusEgal(((mWD_IMG_Base_Tooltip.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(vWDP_piSpacing)));




				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return ;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return ;
			}


		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Finds the row of the second page's document loop whose ATT_DOCUMENTO equals the given ID,
	 * ticks its CBOX_OK and runs that checkbox's process 17; if there is no such row it shows a
	 * message instead.
	 */
	public void fWD_codigoBarras(WDObjet vWDP_prID) {
		initExecProcLocale("CodigoBarras");
		try
		{
			WDObjet vWDP_piPos = new WDEntier4();

			vWDP_prID = WDParametre.traiterParametre(vWDP_prID, 1, true, 8);
			try
			{


				vWDP_piPos.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD.mWD_ATT_DOCUMENTO, vWDP_prID.getString()));



				// -1 is the search result for "not found"; the message then names the missing
				// document.
				if(vWDP_piPos.opEgal( -1, 0 ))
				{
					WDAPIDialogue.info(new WDChaineU("Documento ").opPlus(vWDP_prID).opPlus(" não existe.").getString());
				}
				else
				{
					(GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD.get(vWDP_piPos)).get("CBOX_OK").setValeur(1);
					WDAPIVM.executeTraitement((GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD.get(vWDP_piPos)).get("CBOX_OK"), 17);
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return ;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return ;
			}


		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Takes the first opening parameter, or null when the array is missing or empty, and registers
	 * it as the window global gnRomaneio_iten.
	 */
	@Override
	public void declarerGlobale(WDObjet [] tableauDePWindev)
	{
		super.declarerGlobale(tableauDePWindev, 1, 1);

		int i = 0;
		vWD_gnRomaneio_iten = ((i<(tableauDePWindev!=null?tableauDePWindev.length:0))?tableauDePWindev[i]:null);
		i++;
		super.ajouterVariableGlobale("gnRomaneio_iten", vWD_gnRomaneio_iten = WDParametre.traiterParametre(vWD_gnRomaneio_iten, 1, false, 8));
	}

	/**
	 * Order matters: the record is read first so that its romiromcid can feed the query parameter,
	 * and the bubbles are drawn only after both pages are in the list, so the count they see is 2.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"), WDAPIHF.getRubriqueSansCasseNiAccent("romiid"), vWD_gnRomaneio_iten);

			// Releases the query before its parameters are set.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_documentos"));
			WDAPIHF.getFichierSansCasseNiAccent("qry_listar_documentos").getRubriqueSansCasseNiAccent("param_romcid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiromcid"));
			WDAPIHF.getFichierSansCasseNiAccent("qry_listar_documentos").getRubriqueSansCasseNiAccent("param_romiid").setValeur(vWD_gnRomaneio_iten);



			WDAPIFenetreInterne.fiListeAjoute(mWD_IWC_Presentation, GWDPSoftLOG.getInstance().mWD_IW_CD55M940A);
			WDAPIFenetreInterne.fiListeAjoute(mWD_IWC_Presentation, GWDPSoftLOG.getInstance().mWD_IW_CD55M940B);



			fWD_refreshPositionDisplay(mWD_IWC_Presentation);

			return ;
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
			return ;
		}
		catch(WDException e)
		{
			e.catch_GEN();
			return ;
		}

	}

	/**
	 * When the record has an arrival (val of romidat_che not 0) but no departure (val of
	 * romidat_sai is 0), warns the user, turns the list back to page 1 and returns control to the
	 * user with focus on it.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			boolean __WD_Evaluation_1 = (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che"))).opDiff(0);

			if((WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai"))).opEgal(0, 0) & __WD_Evaluation_1)
			{
				WDAPIFenetre.titreSuivant("Atenção!");
				WDAPIDialogue.info("Para sair somente após confirmar a saída.");

				WDAPIFenetreInterne.fiListePosition(mWD_IWC_Presentation, 1);
				WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_IWC_Presentation);
			}


			return ;
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
			return ;
		}
		catch(WDException e)
		{
			e.catch_GEN();
			return ;
		}

	}




	@Override
	protected void creerChamps()
	{
		mWD_GR_Bubbles =		new WDGroupe();
		mWD_IWC_Presentation = new GWDIWC_Presentation();
		mWD_IMG_Base_Tooltip = new GWDIMG_Base_Tooltip();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();

	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2977157736431285063L);
		super.setChecksum("836703232");
		super.setNom("WIN_CD55M940I");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16184821);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 408);
		super.setTitre(" ");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);

		activerEcoute();


		mWD_GR_Bubbles.init("GR_Bubbles");
		ajouter("GR_Bubbles", mWD_GR_Bubbles);

		mWD_IWC_Presentation.initialiserObjet();
		super.ajouter("IWC_Presentation", mWD_IWC_Presentation);
		mWD_IMG_Base_Tooltip.initialiserObjet();
		super.ajouter("IMG_Base_Tooltip", mWD_IMG_Base_Tooltip);


		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);

    super.terminerInitialisation();
	}



	/**
	 * Holds the two pages; automatic scrollbars and vertical swiping are both disabled, and page
	 * selection is the only event it listens to.
	 */
	class GWDIWC_Presentation extends WDChampFenetreInterneExt
	{




		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD55M940I.this.getWDFenetreThis());
			super.setQuid(2977157736431481671L);
			super.setChecksum("832513967");
			super.setNom("IWC_Presentation");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 408);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setPersistant(false);
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0, 0, false);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1,0,null), 0, 0, 0, 0);
			super.setParamAnimationChamp(25, 26, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

		@Override
		protected boolean isBalayageVertical()
		{
			return false;
		}



		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}


		/**
		 * Runs on each page change; rows of the document loop are editable, and the barcode button
		 * gets state 0, only when arrival is set and departure is not. Otherwise it sets rows
		 * read-only and the button to state 4.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// A date counts as unset when it is either the empty string or "0".
				boolean __WD_Evaluation_0 = (WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che").opEgal("", 0));
				boolean __WD_Evaluation_1 = ((WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che").opEgal("0", 0)) | __WD_Evaluation_0);

				IWDParcours parcourtvWDTmp = null;
				if(__WD_Evaluation_1)
				{

					try
					{
						// Walks the loop's rows and sets the input property on each pass; the
						// finally below ends the walk even when setting it fails.
						parcourtvWDTmp = WDParcoursChamp.pourTout(GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD, 2);
						while(parcourtvWDTmp.testParcours()) {
							GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD.setProp(EWDPropriete.PROP_ENSAISIE, false);
						}
					} finally  {
						if(parcourtvWDTmp!=null) parcourtvWDTmp.finParcours();
					}

					GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_BTN_COD_BARRAS.setProp(EWDPropriete.PROP_ETAT, 4);
				}
				else
				{

					boolean __WD_Evaluation_2 = (WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai").opEgal("", 0));
					if((WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai").opEgal("0", 0)) | __WD_Evaluation_2)
					{

						try
						{
							parcourtvWDTmp = WDParcoursChamp.pourTout(GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD, 2);
							while(parcourtvWDTmp.testParcours()) {
								GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD.setProp(EWDPropriete.PROP_ENSAISIE, true);
							}
						} finally  {
							if(parcourtvWDTmp!=null) parcourtvWDTmp.finParcours();
						}

						GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_BTN_COD_BARRAS.setProp(EWDPropriete.PROP_ETAT, 0);
					}
					else
					{

						try
						{
							parcourtvWDTmp = WDParcoursChamp.pourTout(GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD, 2);
							while(parcourtvWDTmp.testParcours()) {
								GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD.setProp(EWDPropriete.PROP_ENSAISIE, false);
							}
						} finally  {
							if(parcourtvWDTmp!=null) parcourtvWDTmp.finParcours();
						}

						GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_BTN_COD_BARRAS.setProp(EWDPropriete.PROP_ETAT, 4);
					}
				}

				// Refreshes the bubbles so the highlighted one follows the newly selected page.
				fWD_refreshPositionDisplay(this);


			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return ;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return ;
			}

		}

	}



	/**
	 * Template image that is never shown in its own place: its initial Y of 435 lies beyond the
	 * window's initial height of 408, and checkBulletFoundAccordingToIW clones it for each page.
	 */
	class GWDIMG_Base_Tooltip extends WDChampImage
	{






		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD55M940I.this.getWDFenetreThis());
			// Joins the bubble group, so mWD_GR_Bubbles must already exist; creerChamps builds it
			// before initialiserObjet runs.
			super.setGroupe(mWD_GR_Bubbles);
			super.setQuid(2977157736431547207L);
			super.setChecksum("832569015");
			super.setNom("IMG_Base_Tooltip");
			super.setType(8);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 435);
			super.setTailleInitiale(12, 12);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0xffffff, creerPolice_GEN("Droid Sans",-9.0F,0x2,0x0,1.0F,0.0F)
					, -1, 0, 0xffffff);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31,0x222222,0,0xffffff,2.0,2.0,0x2,1,0,null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();

			super.terminerInitialisation();
		}


		/**
		 * Left empty, so the bubbles react to no events.
		 */
		@Override
		public void activerEcoute()
		{
		}


	}



	class GWDACTB_ActionBar extends WDActionBar
	{



			@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}


			@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD55M940I.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Shows a left button labelled "Voltar" and hides the right one.
			super.setParamBoutonGauche(true, 1, "Voltar", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 2894632, true, true);
			super.setImageFond("");
			super.setParamRecherche(true);
			super.setStyleBarreNavigation(-16777215, 0x808080);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}


	}

	class GWDM_Menu extends WDMenuPrincipal
	{



		/**
		 * Opens the barcode window as a child only when the first page's departure button is in
		 * state 0.
		 */
		class GWDMOPT_Codigo_de_Barras extends WDOptionMenu
		{


			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{

					if((GWDPSoftLOG.getInstance().getIW_CD55M940A().mWD_BTN_SAIDA.getProp(EWDPropriete.PROP_ETAT)).opEgal(0, 0))
					{
						WDAPIFenetre.ouvreFille(GWDPSoftLOG.getInstance().mWD_WIN_COD_BARRAS);
					}


				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN();
					return ;
				}
				catch(WDException e)
				{
					e.catch_GEN();
					return ;
				}

			}

			public GWDMOPT_Codigo_de_Barras(final boolean vWDUseLibelle)
			{
				super(vWDUseLibelle, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940I.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3227020736061283873L);
				super.setNom("OPT_Código_de_Barras");
				super.setType(40001);
				super.setLibelle("Código de Barras");
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();

			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

		/**
		 * Undoes an arrival: it is allowed only while the arrival button is in state 4 and the
		 * departure button in state 0, and only after the user confirms with answer 1.
		 */
		class GWDMOPT_Cancelar_chegada extends WDOptionMenu
		{


			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					WDObjet __WD_Evaluation_0 = GWDPSoftLOG.getInstance().getIW_CD55M940A().mWD_BTN_CHEGADA.getProp(EWDPropriete.PROP_ETAT);

					if(__WD_Evaluation_0.opEgal(4, 0) & (GWDPSoftLOG.getInstance().getIW_CD55M940A().mWD_BTN_SAIDA.getProp(EWDPropriete.PROP_ETAT)).opEgal(0, 0))
					{

						WDObjet vWDP_answer = WDAPIDialogue.dialogue(4);

						if(vWDP_answer.opEgal(1, 0))
						{
							//- CONTINUAR

							GWDPSoftLOG.getInstance().vWD_gnID_ROMI.setValeur(0);

							// Re-reads the local record by the window's key before clearing the
							// arrival date, time and coordinates and saving it.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"), WDAPIHF.getRubriqueSansCasseNiAccent("romiid"), vWD_gnRomaneio_iten);

							WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romihor_che").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilat").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilon").setValeur(0);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));






							// Server copy is updated only if the connection routine reports true;
							// otherwise only the local record changes.
							if((GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD()).opEgal(true, 0))
							{

								// Finds the server record with the same romiid and copies the
								// cleared fields to it, adding the driver and the current date and
								// time as last change.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"), WDAPIHF.getRubriqueSansCasseNiAccent("romiid"), WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiid"));

								WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romidat_che").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che"));
								WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romihor_che").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romihor_che"));
								WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romilat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilat"));
								WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romilon").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilon"));

								WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_usu").setValeur(GWDPSoftLOG.getInstance().vWD_motorista);

								WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_dat").setValeur(WDAPIDate.dateSys());

								WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_hor").setValeur(WDAPIChaine.gauche(WDAPIDate.heureSys(), 6));

								// Saves only when the search found the record, so a missing server
								// row is skipped without error.
								if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cd55romi")).getBoolean())
								{
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"));
								}

								// Closes the connection and clears the project's connected flag,
								// so later code sees it as disconnected.
								WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("CONN_HFSQL"));
								GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);
							}

							// Swaps the two button states, the reverse of the check above, so
							// arrival can be recorded again.
							GWDPSoftLOG.getInstance().getIW_CD55M940A().mWD_BTN_SAIDA.setProp(EWDPropriete.PROP_ETAT, 4);

							GWDPSoftLOG.getInstance().getIW_CD55M940A().mWD_BTN_CHEGADA.setProp(EWDPropriete.PROP_ETAT, 0);
						}
						else
						{

							if(vWDP_answer.opEgal(2, 0))
							{
								//- CANCELAR
							}

						}
					}
				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN();
					return ;
				}
				catch(WDException e)
				{
					e.catch_GEN();
					return ;
				}

			}

			public GWDMOPT_Cancelar_chegada(final boolean vWDUseLibelle)
			{
				super(vWDUseLibelle, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940I.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3284075296143996699L);
				super.setNom("OPT_Cancelar_chegada");
				super.setType(40001);
				super.setLibelle("Cancelar chegada");
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();

			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}


		public GWDMOPT_Codigo_de_Barras	mWD_OPT_Codigo_de_Barras = new GWDMOPT_Codigo_de_Barras(true);
		public GWDMOPT_Cancelar_chegada	mWD_OPT_Cancelar_chegada = new GWDMOPT_Cancelar_chegada(true);





		/**
		 * Adds the options in the same order as their numbers, 1 then 2.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Codigo_de_Barras.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Codigo_de_Barras);
			mWD_OPT_Cancelar_chegada.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Cancelar_chegada);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD55M940I.this.getWDFenetreThis());
			super.setQuid(2977157736431612743L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(0xf7000000, -16777215, GWDFWIN_CD55M940I.this.creerPolice_GEN("Tahoma",-11.0F,0x2,0x0
					,1.0F,0.0F));
			super.setStyleOptionSurvol(0xf7000000, -16777215, GWDFWIN_CD55M940I.this.creerPolice_GEN("Tahoma",-11.0F,0x2,0x0
					,1.0F,0.0F));
				// Turns on listening for the outer window, whose override is empty.
				GWDFWIN_CD55M940I.this.activerEcoute();

      initialiserSousObjets();
        }
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return true;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLODARK#WM";
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	/**
	 * Both the project and the element set come from the same singleton that owns this window's
	 * instance.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	@Override
	public void activerEcoute()
	{
	}
}
