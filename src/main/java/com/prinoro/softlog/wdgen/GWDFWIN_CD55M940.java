/*
 * Shows the item rows of the cd55mromc record that is current when the window opens, lets the user
 * reorder them, and writes the new order back to the database when the window closes.
 * declarerGlobale titles the window from that record, init runs qry_listar_itens with its romcid
 * and copies each row into the looper, and affichageLigne seeks cd55mromi per row to fill status
 * and address. The two move buttons swap romiseq between adjacent cd55mromi records and raise the
 * project flag vWD_gbMudouOrdem, which fermetureFenetre consumes to copy every romiseq into
 * cd55romi. Double-tapping a row builds the project variable vWD_endereco and opens a sister
 * window.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * Window class whose overrides are entry points the framework calls; the nested classes are its
 * controls and reach this window instance through GWDFWIN_CD55M940.this when they call setFenetre.
 */
public class GWDFWIN_CD55M940 extends WDFenetre
{
	public GWDFWIN_CD55M940()
	{
		super();
	}
	/**
	 * Child controls: null until creerChamps builds them, then configured and registered in
	 * initialiserObjet; init and the button handlers reach them through these fields.
	 */
	public GWDLOOP_ROMANEIOS mWD_LOOP_ROMANEIOS;
	public GWDSC_NoName1 mWD_SC_NoName1;
	public GWDLAYOUT_NoName1 mWD_LAYOUT_NoName1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	
	/**
	 * Window parameter; stays the unallocated reference until declarerGlobale replaces it with the
	 * first passed argument or with a WDEntier4 holding 0.
	 */
	public WDObjet vWD_gnRomi = WDVarNonAllouee.ref;
	/**
	 * Parsed JSON body of the last destination request made by fWD_rOTINA_OUTROS; it is allocated
	 * as a WDVariant only inside declarerGlobale, so that method must have run first, and it is
	 * cleared before each new parse.
	 */
	public WDObjet vWD_vFormatHRecordToJSON = WDVarNonAllouee.ref;
	/**
	 * Builds a multi-line address from whichever cd55mromi record is current, so callers first
	 * position that file with hLitRecherche, as affichageLigne and doubleClicSurBoutonGauche do.
	 * The street comes first, then the optional parts: with romiend 'Rua A', number 12, empty
	 * complement, district 'Centro', city 'X' and UF 'SP' the result is 'Rua A, 12', CRLF,
	 * 'Bairro: Centro', CRLF, 'Cidade: X - SP'.
	 */
	public WDObjet fWD_rOTINA_ENDERECO()
	{
		// Opens the local-procedure context named ROTINA_ENDERECO; the finally block pairs it with
		// finExecProcLocale on every exit, including the early returns from the catch blocks.
		initExecProcLocale("ROTINA_ENDERECO");
		WDObjet gdRetourFormule = null;
		try
		{
			// The result starts as an empty Unicode string and is then grown in place with
			// opPlusEgal.
			gdRetourFormule = new WDChaineU();
			gdRetourFormule.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend"));
			// The number is tested against 0 rather than the empty string, so a zero number is
			// left out and the comma appears only together with a non-zero number.
			if ( ! WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_num").opEgal(0,0)  )
			{
				gdRetourFormule.opPlusEgal(new WDChaineU(", ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_num")));
			}
			// Each text part from here on is appended only when non-empty and begins a new CRLF
			// line with its label, so missing parts leave no blank lines behind.
			if ( ! WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_comp").opEgal("",0)  )
			{
				gdRetourFormule.opPlusEgal(new WDChaineU("\r\nCompl.: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_comp")));
			}
			if ( ! WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_bai").opEgal("",0)  )
			{
				gdRetourFormule.opPlusEgal(new WDChaineU("\r\nBairro: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_bai")));
			}
			if ( ! WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_cid").opEgal("",0)  )
			{
				gdRetourFormule.opPlusEgal(new WDChaineU("\r\nCidade: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_cid")));
			}
			// UF joins the preceding text on the same line with ' - ' instead of starting a new
			// one; if the city is empty it attaches to the district or street line instead.
			if ( ! WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_uf").opEgal("",0)  )
			{
				gdRetourFormule.opPlusEgal(new WDChaineU(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_uf")));
			}
			if ( ! WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_ref").opEgal("",0)  )
			{
				gdRetourFormule.opPlusEgal(new WDChaineU("\r\nRef.: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_ref")));
			}
		}
		catch(WDErreurNonFatale e)
		{e.catch_GEN();
		// On an error the partly built string is dropped: catch_GEN handles the error and the
		// method returns the error's own return value instead.
		return(e.getValeurRetour());
		}
		catch(WDException e)
		{e.catch_GEN();
		return(e.getValeurRetour());
		}
		finally
		{
			finExecProcLocale();
		}
		// Reached only when no error was caught; returns the assembled address text.
		return gdRetourFormule;
	}
	/**
	 * Fetches contact details for the current cd55mromi record's romidest from a web service
	 * through GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_WS and formats them as lines of text. A
	 * detected error or any status other than 200 yields an empty string; otherwise fields of the
	 * CD55DEST object in the JSON body become the contact, phone, email and logistics lines. It
	 * depends on declarerGlobale having allocated vWD_vFormatHRecordToJSON.
	 */
	public WDObjet fWD_rOTINA_OUTROS()
	{
		initExecProcLocale("ROTINA_OUTROS");
		WDObjet gdRetourFormule = null;
		try
		{
			// Default result; replaced by a fresh empty string on an HTTP failure and overwritten
			// through setValeur on success.
			gdRetourFormule = new WDChaineU();
			try
			{
				// The response object is wrapped in a WDInstance so that setValeur can take the
				// web-service result and getProp can read its status and content afterwards.
				WDObjet reponseHTTP = new WDInstance(new WDHTTPReponse());
				// The request path is '/destinatario/1/' followed by romidest: romidest 42 gives
				// '/destinatario/1/42'. The other two arguments are passed as 1 and an empty
				// string.
				reponseHTTP.setValeur(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_WS(new WDChaineU("/destinatario/1/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidest")), new WDEntier4(1), new WDChaineU("")));
				// Runs once the request call has returned, before the status is checked: sablier
				// is called with false and the next-window title is reset to empty.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");
				// The single | evaluates both sides, so the status property is read even when
				// ErreurDetectee is already set; either condition, for example a status of 404,
				// gives the empty result.
				if (WDObjet.ErreurDetectee.getBoolean() | reponseHTTP.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
				{
					gdRetourFormule = new WDChaineU("");
				}
				else
				{
					// Clearing the variant first keeps keys from an earlier response from
					// surviving into this one.
					WDAPIVM.variableRAZ(vWD_vFormatHRecordToJSON);
					vWD_vFormatHRecordToJSON.setValeur(WDAPIVariant.jsonVersVariant(reponseHTTP.getProp(EWDPropriete.PROP_CONTENU)));
					// setValeur replaces the empty start value, so on success the contact line is
					// the first line of the result.
					gdRetourFormule.setValeur(new WDChaineU("Contato: ").opPlus(vWD_vFormatHRecordToJSON.get("CD55DEST").get("DESTCOP")));
					// Both phones come from the response.
					gdRetourFormule.opPlusEgal(new WDChaineU("\r\nTelef..: ").opPlus(vWD_vFormatHRecordToJSON.get("CD55DEST").get("DESTFON1")).opPlus(" / ").opPlus(vWD_vFormatHRecordToJSON.get("CD55DEST").get("DESTFON2")));
					// Each following field is appended on its own CRLF line with a padded label,
					// in a fixed order: phones, then email, then logistics information.
					gdRetourFormule.opPlusEgal(new WDChaineU("\r\nEmail..: ").opPlus(vWD_vFormatHRecordToJSON.get("CD55DEST").get("DEST_EMAIL")));
					// Unlike the other labels, the logistics label itself ends with a CRLF, so the
					// DESTINFLOG text starts on a line of its own.
					gdRetourFormule.opPlusEgal(new WDChaineU("\r\nInformações para logistica: \r\n").opPlus(vWD_vFormatHRecordToJSON.get("CD55DEST").get("DESTINFLOG")));
				}
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();
			// Errors in the HTTP or JSON steps return the error's return value; the outer finally
			// still closes the procedure context.
			return(e.getValeurRetour());
			}
			catch(WDException e)
			{e.catch_GEN();
			return(e.getValeurRetour());
			}
		}
		finally
		{
			finExecProcLocale();
		}
		return gdRetourFormule;
	}
	
	/**
	 * Receives the window's opening arguments. The first becomes gnRomi, defaulting to 0 when none
	 * is passed; the caption is then built from the cd55mromc record current at opening time, so
	 * the caller must have positioned that file first. The JSON variant is declared last in the
	 * same try block, so an error while setting the caption leaves it unallocated.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 0, 1);
		// Treats a null array like an empty one: in both cases gnRomi becomes a WDEntier4 holding
		// 0 instead of reading p[0].
		if ((p != null ? p.length : 0)>0)
		vWD_gnRomi = p[0];
		else
		vWD_gnRomi = new WDEntier4(0);
		
		// The value passes through WDParametre.traiterParametre before being registered under the
		// name gnRomi, and the field keeps the processed result rather than the raw argument.
		super.ajouterVariableGlobale("gnRomi", vWD_gnRomi = WDParametre.traiterParametre(vWD_gnRomi, 1, false, 8));
		try
		{
			// The caption is 'Romaneio nº ' followed by romcid, so romcid 315 gives 'Romaneio nº
			// 315'; init later uses the same romcid as its query parameter.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Romaneio nº ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcid")));
			super.ajouterVariableGlobale("vFormatHRecordToJSON", vWD_vFormatHRecordToJSON = new WDVariant());
		}
		catch(WDErreurNonFatale e)
		{e.catch_GEN();
		}
		catch(WDException e)
		{e.catch_GEN();
		}
	}
	/**
	 * Only constructs the five child objects; their configuration happens in initialiserObjet,
	 * which dereferences these fields and so needs this method to have run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LOOP_ROMANEIOS = new GWDLOOP_ROMANEIOS();
		mWD_SC_NoName1 = new GWDSC_NoName1();
		mWD_LAYOUT_NoName1 = new GWDLAYOUT_NoName1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * Sets the window's own properties, then initializes and registers each child in turn: looper,
	 * button group, layout, action bar and main menu. Each child's initialiserObjet runs before it
	 * is added, and terminerInitialisation comes only after all five are in place.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2977156727098006675L);
		super.setChecksum("820739169");
		super.setNom("WIN_CD55M940");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(8487036);
		super.setPositionInitiale(0,0);
		// Design size is 320 by 408; the minimum is given as -1 in both dimensions and the maximum
		// as 20000 by 20000.
		super.setTailleInitiale(320,408);
		super.setTitre("Destinatários");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// activerEcoute is overridden below with an empty body, so this call registers no
		// listeners for the window itself.
		activerEcoute();
		
		// Créations des champs
		mWD_LOOP_ROMANEIOS.initialiserObjet();
		super.ajouter("LOOP_ROMANEIOS", mWD_LOOP_ROMANEIOS);
		mWD_SC_NoName1.initialiserObjet();
		super.ajouter("SC_NoName1", mWD_SC_NoName1);
		mWD_LAYOUT_NoName1.initialiserObjet();
		super.ajouter("LAYOUT_NoName1", mWD_LAYOUT_NoName1);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the menu go through their own registration calls rather than through
		// ajouter with a name.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	@Override
	public WDProjet getProjet()
	{
		// Both this method and getEnsemble return the same project singleton from
		// GWDPSoftLOG.getInstance().
		return GWDPSoftLOG.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}
	/**
	 * Loads the rows on opening: binds the current cd55mromc romcid to the query parameter, runs
	 * qry_listar_itens, appends one looper row per result row, refreshes the display, sets both
	 * move buttons from the row count and frees the query. Any WDException or WDErreurNonFatale is
	 * handled by catch_GEN and the rest of the method is skipped.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The parameter has to be set before hExecuteRequete runs, because the query reads it
			// at execution time.
			WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("paramromiromcid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcid"));
			// On a failed execution the user sees an error message with hErreurInfo(1070) as its
			// detail, and ferme is called.
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_itens"), new WDEntier4(0)).opEgal(false,0)  )
			{
				WDAPIDialogue.erreur("Ocorreu um problema durante o procedimento ler romaneio.", new String[] {WDAPIHF.hErreurInfo(1070).getString()} );
				WDAPIFenetre.ferme();
			}
			WDAPIFenetre.titreSuivant("Carregando registros...");
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_itens"));
			// Read loop: hLitPremier positions on the first row and hEnDehors turns true once
			// hLitSuivant passes the last, so an empty result adds no rows at all.
			while(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_itens")).opEgal(false,0))
			{
				// The eight values follow the order in which initialiserSousObjets registers the
				// attributes: romiid to ATT_CHAVE, rominom to ATT_NOME, romidat_che and
				// romihor_che to ATT_DATA and ATT_HORA, romipes and romiqtd to ATT_PESO and
				// ATT_QTD, then romidat_sai and romihor_sai to the two SAI attributes. Reordering
				// either list shifts values into the wrong attributes.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_ROMANEIOS, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("romiid"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("rominom"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("romidat_che"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("romihor_che"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("romipes"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("romiqtd"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("romidat_sai"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_itens").getRubriqueSansCasseNiAccent("romihor_sai")});
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_itens"));
			}
			// The looper display is refreshed once, after every row has been added.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_LOOP_ROMANEIOS);
			// With no rows both move buttons get state 4; with one or more rows they get 0, the
			// same value as their setEtatInitial.
			if (mWD_LOOP_ROMANEIOS.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0,0)  )
			{
				mWD_SC_NoName1.mWD_BTN_ROM_BAIXO.setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_SC_NoName1.mWD_BTN_ROM_CIMA.setProp(EWDPropriete.PROP_ETAT, 4);
			}
			else
			{
				mWD_SC_NoName1.mWD_BTN_ROM_BAIXO.setProp(EWDPropriete.PROP_ETAT, 0);
				mWD_SC_NoName1.mWD_BTN_ROM_CIMA.setProp(EWDPropriete.PROP_ETAT, 0);
			}
			// The query is freed once its rows sit in the looper; fermetureFenetre frees it again
			// on close.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_itens"));
		}
		catch(WDErreurNonFatale e)
		{e.catch_GEN();
		}
		catch(WDException e)
		{e.catch_GEN();
		}
	}
	/**
	 * On close, when a move button has set the project flag vWD_gbMudouOrdem, opens a database
	 * connection via fWD_rOTINA_CONECTA_BD and copies romiseq from every cd55mromi record to the
	 * cd55romi record with the same romiid. The flag is cleared after the attempt whether or not
	 * the connection succeeded, and the query is freed whenever the try block runs to its end.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			if (GWDPSoftLOG.getInstance().vWD_gbMudouOrdem.getBoolean()  )
			{
				WDAPIFenetre.titreSuivant("Mudar ordem");
				// One toast is shown before the work starts and another after it; both appear even
				// when the connection fails.
				WDAPIToast.toastAffiche(new WDChaineU("Gravando nova ordem...Aguarde..."));
				// Only a true result counts as connected; otherwise donneFocusEtRetourUtilisateur
				// is called and no record is written.
				if (GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().opEgal(true,0)  )
				{
					// Iterates over all of cd55mromi from hLitPremier until hEnDehors, not only
					// over the rows shown in the looper.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));
					// Recopie la séquence locale dans la base
					while(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi")).opEgal(false,0))
					{
						// Seeks cd55romi by the key romiid equal to the current cd55mromi record's
						// romiid.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"),WDAPIHF.getRubriqueSansCasseNiAccent("romiid"),WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiid"));
						// The sequence is assigned to cd55romi's buffer before hTrouve is checked;
						// only a found record is written with hModifie, so a romiid absent from
						// cd55romi is skipped.
						WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiseq").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiseq"));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cd55romi")).getBoolean())
						{
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"));
						}
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));
					}
					// After the loop the CONN_HFSQL connection is closed and the project's
					// vWD_esta_conectado is set to false, keeping that flag in step with the
					// connection.
					WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("CONN_HFSQL"));
					GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);
				}
				else
				{
					WDAPIDivers.donneFocusEtRetourUtilisateur();
				}
				WDAPIToast.toastAffiche(new WDChaineU("Processo concluído."));
				// Reset so that a later close does not rewrite the same order without new moves.
				GWDPSoftLOG.getInstance().vWD_gbMudouOrdem.setValeur(false);
			}
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_itens"));
		}
		catch(WDErreurNonFatale e)
		{e.catch_GEN();
		}
		catch(WDException e)
		{e.catch_GEN();
		}
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * This and the overrides that follow return fixed values for action bar mode, title bar,
	 * system bar, HF context mode, template, night mode, dark theme, maximization and automatic
	 * scrolling; none of them depends on runtime state.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public String getNomGabarit()
	{
		return "230 IGRAM#WM";
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	/**
	 * Looper listing one row per query result. Its attributes tie each row value to a property of
	 * one of the controls below, and the CHAVE attribute carries the romiid that every handler
	 * uses to seek cd55mromi.
	 */
	class GWDLOOP_ROMANEIOS extends WDZoneRepetee
	{
		public GWDLOOP_ROMANEIOS()
		{
		}
		/**
		 * Holds each row's romiid through the value of STC_ID, a label created invisible;
		 * doubleClicSurBoutonGauche, affichageLigne and both move buttons read row keys from it.
		 */
		class GWDATT_CHAVE extends WDAttributZR
		{
			public GWDATT_CHAVE()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_CHAVE");
				super.setChampAssocie(mWD_STC_ID);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the looper's activerEcoute, which enables its double-tap and row-display
				// listeners; every attribute's initialiserObjet repeats this same call.
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_CHAVE mWD_ATT_CHAVE = new GWDATT_CHAVE();
		class GWDATT_NOME extends WDAttributZR
		{
			public GWDATT_NOME()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NOME");
				// Besides the control binding, this is the only attribute that declares a link to
				// qry_listar_itens.rominom, and it targets the label property of STC_ROMINOM
				// rather than its value.
				super.setLiaisonFichier("qry_listar_itens","rominom");
				super.setChampAssocie(mWD_STC_ROMINOM);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_NOME mWD_ATT_NOME = new GWDATT_NOME();
		class GWDATT_DATA extends WDAttributZR
		{
			public GWDATT_DATA()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DATA");
				// This and the next five attributes bind to their label's value property and
				// receive positions 3 to 8 of the values init adds for each row.
				super.setChampAssocie(mWD_STC_DATA);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_DATA mWD_ATT_DATA = new GWDATT_DATA();
		class GWDATT_HORA extends WDAttributZR
		{
			public GWDATT_HORA()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_HORA");
				super.setChampAssocie(mWD_STC_HORA);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_HORA mWD_ATT_HORA = new GWDATT_HORA();
		class GWDATT_PESO extends WDAttributZR
		{
			public GWDATT_PESO()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PESO");
				super.setChampAssocie(mWD_STC_ROMCPES);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_PESO mWD_ATT_PESO = new GWDATT_PESO();
		class GWDATT_QTD extends WDAttributZR
		{
			public GWDATT_QTD()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_QTD");
				super.setChampAssocie(mWD_STC_ROMCQTD);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_QTD mWD_ATT_QTD = new GWDATT_QTD();
		class GWDATT_DATA_SAI extends WDAttributZR
		{
			public GWDATT_DATA_SAI()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DATA_SAI");
				// Receives romidat_sai from init, the same field whose non-zero value marks a row
				// as confirmed in affichageLigne and doubleClicSurBoutonGauche.
				super.setChampAssocie(mWD_STC_DATA_SAI);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_DATA_SAI mWD_ATT_DATA_SAI = new GWDATT_DATA_SAI();
		class GWDATT_HORA_SAI extends WDAttributZR
		{
			public GWDATT_HORA_SAI()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_HORA_SAI");
				super.setChampAssocie(mWD_STC_HORA_SAI);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_HORA_SAI mWD_ATT_HORA_SAI = new GWDATT_HORA_SAI();
		class GWDATT_STATUS extends WDAttributZR
		{
			public GWDATT_STATUS()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_STATUS");
				super.setChampAssocie(mWD_STC_STATUS);
				// Bound to the background colour property of STC_STATUS, so the numbers
				// affichageLigne stores in this attribute are shown as that label's colour.
				super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_STATUS mWD_ATT_STATUS = new GWDATT_STATUS();
		class GWDATT_ENDERECO extends WDAttributZR
		{
			public GWDATT_ENDERECO()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ENDERECO");
				// Receives the address text that affichageLigne builds with fWD_rOTINA_ENDERECO
				// for each row.
				super.setChampAssocie(mWD_STC_ENDERECO);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_ENDERECO mWD_ATT_ENDERECO = new GWDATT_ENDERECO();
		class GWDATT_OUTROS extends WDAttributZR
		{
			public GWDATT_OUTROS()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_OUTROS");
				super.setChampAssocie(mWD_STC_OUTROS);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_ROMANEIOS.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_OUTROS mWD_ATT_OUTROS = new GWDATT_OUTROS();
		class GWDSTC_ROMINOM extends WDLibelle
		{
			public GWDSTC_ROMINOM()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(2977156727098530963L);
				super.setChecksum("816864816");
				super.setNom("STC_ROMINOM");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("FICTICIA DISTRIBUIDORA S/A");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2,6);
				super.setTailleInitiale(277,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-9,2,1,1,0),3,0,0x262626,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_ROMINOM mWD_STC_ROMINOM = new GWDSTC_ROMINOM();
		class GWDSTC_DATA extends WDLibelle
		{
			public GWDSTC_DATA()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(2977156727098662035L);
				super.setChecksum("816995888");
				super.setNom("STC_DATA");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				// Value stored as an eight-digit year-month-day number and shown through the
				// JJ/MM/AA mask as day, month and two-digit year.
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AA"));
				super.setLibelle("20230530");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(3,140);
				super.setTailleInitiale(84,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-9,2,0,1,0),3,0,0x262626,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_DATA mWD_STC_DATA = new GWDSTC_DATA();
		class GWDSTC_HORA extends WDLibelle
		{
			public GWDSTC_HORA()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(2977156727098727571L);
				super.setChecksum("817061424");
				super.setNom("STC_HORA");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(3);
				// Time stored as HHMMSS and shown as HH:MM, so seconds are kept but not displayed:
				// 143005 appears as 14:30.
				super.setFormatMemorise("HHMMSS");
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
				super.setLibelle("0");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(86,140);
				super.setTailleInitiale(51,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-9,2,0,1,0),3,0,0x262626,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_HORA mWD_STC_HORA = new GWDSTC_HORA();
		class GWDIMG_NoName1 extends WDChampImage
		{
			public GWDIMG_NoName1()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(2980206424507511700L);
				super.setChecksum("863458248");
				super.setNom("IMG_NoName1");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(289,66);
				super.setTailleInitiale(25,17);
				super.setValeurInitiale("D:\\My Mobile Projects\\Fulano\\SoftLOG\\ANL01325b.png");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(5,1000,1000,1000,500,0,false);
				super.setTransparence(1);
				super.setParamImage(0x200006,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(0x262626,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,0x262626);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDIMG_NoName1 mWD_IMG_NoName1 = new GWDIMG_NoName1();
		class GWDSTC_ROMCPES extends WDLibelle
		{
			public GWDSTC_ROMCPES()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(3238480443049282916L);
				super.setChecksum("821163914");
				super.setNom("STC_ROMCPES");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(1);
				// Numeric mask with space-grouped thousands, up to eight integer digits and two
				// decimals after a comma.
				super.setMasqueSaisie(new WDChaineU("99 999 999,99"));
				super.setLibelle("");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(145,162);
				super.setTailleInitiale(77,21);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-9,2,0,1,0),3,0,0xFFFFFF,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x484848,0x000000,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				// Weight and quantity pass false here while the other labels pass true, so a zero
				// weight or quantity is still displayed.
				super.setMiseABlancSiZero(false);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_ROMCPES mWD_STC_ROMCPES = new GWDSTC_ROMCPES();
		class GWDSTC_ROMCQTD extends WDLibelle
		{
			public GWDSTC_ROMCQTD()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(3238480443049414003L);
				super.setChecksum("821295001");
				super.setNom("STC_ROMCQTD");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(1);
				// Quantity mask of up to six digits grouped by a space, with no decimal part.
				super.setMasqueSaisie(new WDChaineU("999 999"));
				super.setLibelle("");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(224,162);
				super.setTailleInitiale(57,21);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-9,2,0,1,0),3,0,0xFFFFFF,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x484848,0x000000,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(false);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_ROMCQTD mWD_STC_ROMCQTD = new GWDSTC_ROMCQTD();
		class GWDSTC_ID extends WDLibelle
		{
			public GWDSTC_ID()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(3239925282989775641L);
				super.setChecksum("878716754");
				super.setNom("STC_ID");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("+");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(289,88);
				super.setTailleInitiale(21,18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				// The key label is created invisible; it only carries romiid for ATT_CHAVE.
				super.setVisibleInitial(false);
				super.setAltitude(7);
				super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0x262626,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,0x262626,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_ID mWD_STC_ID = new GWDSTC_ID();
		class GWDSTC_ENDERECO extends WDLibelle
		{
			public GWDSTC_ENDERECO()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(3289296675004776833L);
				super.setChecksum("808350911");
				super.setNom("STC_ENDERECO");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// The initial text spans four CRLF-separated lines and the label is 98 high, room
				// for the several lines of address text that ATT_ENDERECO writes into it.
				super.setLibelle((new WDChaineU("1\r\n2\r\n3\r\n4")).getString());
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2,35);
				super.setTailleInitiale(282,98);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(8,1000,1000,1000,0,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x262626,-1,creerPolice_GEN("Roboto",-9,2,0,1,0),4,0,0xFFFFFF,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_ENDERECO mWD_STC_ENDERECO = new GWDSTC_ENDERECO();
		class GWDSTC_OUTROS extends WDLibelle
		{
			public GWDSTC_OUTROS()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(3325347780074613901L);
				super.setChecksum("807482389");
				super.setNom("STC_OUTROS");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2,192);
				super.setTailleInitiale(282,23);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(10,1000,1000,1000,1000,1,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x262626,-1,creerPolice_GEN("Roboto",-9,2,0,1,0),4,0,0xFFFFFF,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_OUTROS mWD_STC_OUTROS = new GWDSTC_OUTROS();
		class GWDSTC_DATA_SAI extends WDLibelle
		{
			public GWDSTC_DATA_SAI()
			{
			}
			/**
			 * On init the label sets its own value, reached through getMoiMeme, to the system date
			 * returned by dateSys.
			 */
			@Override
			public void init()
			{
				super.init();
				try
				{
					WDContexte.getMoiMeme().setValeur(WDAPIDate.dateSys());
				}
				catch(WDErreurNonFatale e)
				{e.catch_GEN();
				}
				catch(WDException e)
				{e.catch_GEN();
				}
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(2403889317366065617L);
				super.setChecksum("710034370");
				super.setNom("STC_DATA_SAI");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AA"));
				super.setLibelle("20230530");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(3,163);
				super.setTailleInitiale(84,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x262626,-1,creerPolice_GEN("Roboto",-9,2,0,1,0),3,0,0x262626,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_DATA_SAI mWD_STC_DATA_SAI = new GWDSTC_DATA_SAI();
		class GWDSTC_HORA_SAI extends WDLibelle
		{
			public GWDSTC_HORA_SAI()
			{
			}
			/**
			 * Same pattern as STC_DATA_SAI, using the system time from heureSys as the label's
			 * initial value.
			 */
			@Override
			public void init()
			{
				super.init();
				try
				{
					WDContexte.getMoiMeme().setValeur(WDAPIDate.heureSys());
				}
				catch(WDErreurNonFatale e)
				{e.catch_GEN();
				}
				catch(WDException e)
				{e.catch_GEN();
				}
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(2403889420448188961L);
				super.setChecksum("712942634");
				super.setNom("STC_HORA_SAI");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(3);
				super.setFormatMemorise("HHMMSS");
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
				super.setLibelle("1653");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(86,163);
				super.setTailleInitiale(51,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(11);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x262626,-1,creerPolice_GEN("Roboto",-9,2,0,1,0),3,0,0x262626,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_HORA_SAI mWD_STC_HORA_SAI = new GWDSTC_HORA_SAI();
		class GWDSTC_STATUS extends WDLibelle
		{
			public GWDSTC_STATUS()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(2403895210095270052L);
				super.setChecksum("744110065");
				super.setNom("STC_STATUS");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(289,4);
				super.setTailleInitiale(25,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(12);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x262626,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,0x262626,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0X1f,14408667,5987163,-1,2,2,1,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_STATUS mWD_STC_STATUS = new GWDSTC_STATUS();
		/**
		 * Registers the eleven attributes before the twelve controls, then calls
		 * creerAttributAuto. The attribute order here is the value order that
		 * zoneRepeteeAjouteLigne in init relies on.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_CHAVE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CHAVE);
			mWD_ATT_NOME.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NOME);
			mWD_ATT_DATA.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DATA);
			mWD_ATT_HORA.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HORA);
			mWD_ATT_PESO.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PESO);
			mWD_ATT_QTD.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_QTD);
			mWD_ATT_DATA_SAI.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DATA_SAI);
			mWD_ATT_HORA_SAI.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HORA_SAI);
			mWD_ATT_STATUS.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_STATUS);
			mWD_ATT_ENDERECO.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ENDERECO);
			mWD_ATT_OUTROS.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_OUTROS);
			mWD_STC_ROMINOM.initialiserObjet();
			super.ajouterChamp("STC_ROMINOM", mWD_STC_ROMINOM);
			mWD_STC_DATA.initialiserObjet();
			super.ajouterChamp("STC_DATA", mWD_STC_DATA);
			mWD_STC_HORA.initialiserObjet();
			super.ajouterChamp("STC_HORA", mWD_STC_HORA);
			mWD_IMG_NoName1.initialiserObjet();
			super.ajouterChamp("IMG_NoName1", mWD_IMG_NoName1);
			mWD_STC_ROMCPES.initialiserObjet();
			super.ajouterChamp("STC_ROMCPES", mWD_STC_ROMCPES);
			mWD_STC_ROMCQTD.initialiserObjet();
			super.ajouterChamp("STC_ROMCQTD", mWD_STC_ROMCQTD);
			mWD_STC_ID.initialiserObjet();
			super.ajouterChamp("STC_ID", mWD_STC_ID);
			mWD_STC_ENDERECO.initialiserObjet();
			super.ajouterChamp("STC_ENDERECO", mWD_STC_ENDERECO);
			mWD_STC_OUTROS.initialiserObjet();
			super.ajouterChamp("STC_OUTROS", mWD_STC_OUTROS);
			mWD_STC_DATA_SAI.initialiserObjet();
			super.ajouterChamp("STC_DATA_SAI", mWD_STC_DATA_SAI);
			mWD_STC_HORA_SAI.initialiserObjet();
			super.ajouterChamp("STC_HORA_SAI", mWD_STC_HORA_SAI);
			mWD_STC_STATUS.initialiserObjet();
			super.ajouterChamp("STC_STATUS", mWD_STC_STATUS);
			creerAttributAuto();
		}
		/**
		 * Configures the looper, then enables its listeners, initializes its attributes and
		 * controls, and calls terminerInitialisation last, once every sub-object exists.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
			// Main row area of 318 by 223 inside a looper of 318 by 300; setParamAffichage repeats
			// the same 318 and 223.
			super.setRectCompPrincipal(0,0,318,223);
			super.setQuid(2977156727098203283L);
			super.setChecksum("816549448");
			super.setNom("LOOP_ROMANEIOS");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(318,300);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(-1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,318,223);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x262626,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0X19,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(1,5592144);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16184821,16184821,0x262626,5946864,-1);
			super.setImagePlusMoins("D:\\My Mobile Projects\\Fulano\\SoftLOG\\Templates\\WM\\230 iGram\\iGram_Break_Pict@dpi1x.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Enables the double-tap and row-display listeners whose events reach
		 * doubleClicSurBoutonGauche and affichageLigne below.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurDoubleTape();
			super.activerEcouteurAffichageLigne();
		}
		/**
		 * Opens the detail window for the tapped row unless its departure is already confirmed. It
		 * seeks cd55mromi by the row's key, rejects rows whose romidat_sai is non-zero with a
		 * toast, otherwise builds the project's vWD_endereco from name, address, CEP and
		 * observation, then opens mWD_WIN_CD55M940I as a sister window with romiid as its
		 * argument.
		 */
		@Override
		public void doubleClicSurBoutonGauche()
		{
			super.doubleClicSurBoutonGauche();
			WDObjet nLigne = new WDEntier4();
			try
			{
				// zoneRepeteeSelect returns the selected row's index, which ATT_CHAVE.get then
				// uses to read that row's romiid.
				nLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"),WDAPIHF.getRubriqueSansCasseNiAccent("romiid"),mWD_ATT_CHAVE.get(nLigne));
				// val turns the stored text into a number: empty or '0' gives 0 and lets the tap
				// proceed, while any non-zero value stops here.
				if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai")).opDiff(0)  )
				{
					WDAPIToast.toastAffiche(new WDChaineU("Data de chegada/saída já confirmadas para este destinatário!"));
					// Returning here leaves vWD_endereco holding whatever an earlier tap put into
					// it.
					return;
				}
				// setValeur rather than opPlusEgal, so text from a previous tap is replaced; the
				// name comes first and is followed by a CRLF.
				GWDPSoftLOG.getInstance().vWD_endereco.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("rominom").opPlus("\r\n"));
				// Appends the address of the record found by the seek above, so that seek must
				// come before this call.
				GWDPSoftLOG.getInstance().vWD_endereco.opPlusEgal(fWD_rOTINA_ENDERECO());
				// CEP and observation are appended only when non-empty, each on a new line after
				// everything fWD_rOTINA_ENDERECO produced: a CEP of 12345 adds the line 'CEP:
				// 12345'.
				if ( ! WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_cep").opEgal("",0)  )
				{
					GWDPSoftLOG.getInstance().vWD_endereco.opPlusEgal(new WDChaineU("\r\nCEP: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_cep")));
				}
				if ( ! WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiobs").opEgal("",0)  )
				{
					GWDPSoftLOG.getInstance().vWD_endereco.opPlusEgal(new WDChaineU("\r\nObs.: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiobs")));
				}
				// The sister window receives romiid from the file buffer, which is the same key as
				// the tapped row.
				WDAPIFenetre.ouvreSoeur(GWDPSoftLOG.getInstance().mWD_WIN_CD55M940I, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiid")});
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();
			}
			catch(WDException e)
			{e.catch_GEN();
			}
		}
		/**
		 * Runs for each displayed row: seeks cd55mromi by the row's ATT_CHAVE, picks a status
		 * value and fills ATT_ENDERECO. The seek moves cd55mromi's current record to this row,
		 * which is the record fWD_rOTINA_ENDERECO then reads.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"),WDAPIHF.getRubriqueSansCasseNiAccent("romiid"),get(this).get("ATT_CHAVE"));
				// Couleur du statut : sortie confirmée, arrivée confirmée, sinon en attente
				if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai")).opDiff(0)  )
				{
					get(this).get("ATT_STATUS").setValeur(65280);
				}
				else
				{
					// Checked only when romidat_sai is zero: romidat_sai empty with romidat_che
					// non-zero gives 65535, both zero gives 255, and a non-zero romidat_sai gives
					// 65280 whatever romidat_che holds.
					if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che")).opDiff(0)  )
					{
						get(this).get("ATT_STATUS").setValeur(65535);
					}
					else
					{
						get(this).get("ATT_STATUS").setValeur(255);
					}
				}
				get(this).get("ATT_ENDERECO").setValeur(fWD_rOTINA_ENDERECO());
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();
			}
			catch(WDException e)
			{e.catch_GEN();
			}
		}
	}
	
	// Mes boutons
	class GWDSC_NoName1 extends WDSuperChamp
	{
		public GWDSC_NoName1()
		{
		}
		/**
		 * Button that moves the selected row one place down, swapping romiseq with the row below
		 * it.
		 */
		class GWDBTN_ROM_BAIXO extends WDBouton
		{
			public GWDBTN_ROM_BAIXO()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(3239900720040466584L);
				super.setChecksum("847368258");
				super.setNom("BTN_ROM_BAIXO");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("+");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(24,26);
				super.setTailleInitiale(66,62);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4,0,1000,1000,1000,0,false);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(1000,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(false);
				super.setImage("D:\\My Mobile Projects\\Fulano\\SoftLOG\\ANH01345b.png?E5",0,1,5,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0x808080);
				super.setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0x808080);
				super.setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0x808080);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(0X1f,5946864,15728,5946864,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0x004,0,45,0x004)));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(0X1f,5946864,15728,5946864,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0x004,0,45,0x004)));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(0X1f,5946864,15728,5946864,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0x004,0,45,0x004)));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(0X1f,5946864,15728,5946864,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0x004,0,45,0x004)));
				super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				super.setImageFond("",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
				// Enables the click listener so that clicSurBoutonGauche runs on a tap.
				super.activerEcouteurClic();
			}
			/**
			 * Moves the selected looper row down by one and records the swap in cd55mromi; a row
			 * whose index equals the occurrence count, the last one, stays put. With five rows and
			 * row 2 selected, the record keyed by row 2 gets romiseq 3, the record keyed by row 3
			 * gets romiseq 2, and the looper row moves to position 3.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet nLigne = new WDEntier4();
				try
				{
					nLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_LOOP_ROMANEIOS));
					// Échange la séquence avec la ligne suivante
					if (nLigne.opDiff(mWD_LOOP_ROMANEIOS.getProp(EWDPropriete.PROP_OCCURRENCE)))
					{
						WDObjet nChaveAtual = new WDEntier4();
						// Both keys are read before anything moves, since zoneRepeteeDeplaceLigne
						// shifts the row indices afterwards.
						nChaveAtual.setValeur(mWD_LOOP_ROMANEIOS.mWD_ATT_CHAVE.get(nLigne));
						WDObjet nChaveVizinha = new WDEntier4();
						nChaveVizinha.setValeur(mWD_LOOP_ROMANEIOS.mWD_ATT_CHAVE.get(nLigne.opPlus(1)));
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"),WDAPIHF.getRubriqueSansCasseNiAccent("romiid"),nChaveAtual);
						// The new sequence comes from the looper position, not from the stored
						// romiseq, so the stored values follow the order shown on screen.
						WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiseq").setValeur(nLigne.opPlus(1));
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));
						// Each record is modified right after its own seek; this second
						// hLitRecherche repositions the file buffer on the neighbour before its
						// update.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"),WDAPIHF.getRubriqueSansCasseNiAccent("romiid"),nChaveVizinha);
						WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiseq").setValeur(nLigne);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));
						// The displayed row moves only after both records have been written.
						WDAPIZoneRepetee.zoneRepeteeDeplaceLigne(mWD_LOOP_ROMANEIOS,nLigne.getInt(),new WDChaineU("tdSuivant"),0x10000);
						// Raising the project flag makes fermetureFenetre copy the new sequences
						// into cd55romi on close.
						GWDPSoftLOG.getInstance().vWD_gbMudouOrdem.setValeur(true);
					}
				}
				catch(WDErreurNonFatale e)
				{e.catch_GEN();
				}
				catch(WDException e)
				{e.catch_GEN();
				}
			}
		}
		public GWDBTN_ROM_BAIXO mWD_BTN_ROM_BAIXO = new GWDBTN_ROM_BAIXO();
		/**
		 * Mirror of BTN_ROM_BAIXO: moves the selected row one place up, swapping romiseq with the
		 * row above it.
		 */
		class GWDBTN_ROM_CIMA extends WDBouton
		{
			public GWDBTN_ROM_CIMA()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(3239900720040597672L);
				super.setChecksum("847499346");
				super.setNom("BTN_ROM_CIMA");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("+");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(115,26);
				super.setTailleInitiale(66,62);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(1000,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(false);
				super.setImage("D:\\My Mobile Projects\\Fulano\\SoftLOG\\ANH01350b.png?E5",0,1,5,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0x808080);
				super.setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0x808080);
				super.setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0x808080);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(0X1f,5946864,15728,5946864,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0x004,0,45,0x004)));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(0X1f,5946864,15728,5946864,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0x004,0,45,0x004)));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(0X1f,5946864,15728,5946864,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0x004,0,45,0x004)));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(0X1f,5946864,15728,5946864,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0x004,0,45,0x004)));
				super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				super.setImageFond("",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			/**
			 * Refuses row 1, which has no row above it. With row 3 selected, its record gets
			 * romiseq 2, the record keyed by row 2 gets romiseq 3, and the row moves up to
			 * position 2.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet nLigne = new WDEntier4();
				try
				{
					nLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_LOOP_ROMANEIOS));
					// Échange la séquence avec la ligne précédente
					if (nLigne.opDiff(1))
					{
						WDObjet nChaveAtual = new WDEntier4();
						nChaveAtual.setValeur(mWD_LOOP_ROMANEIOS.mWD_ATT_CHAVE.get(nLigne));
						WDObjet nChaveVizinha = new WDEntier4();
						// The neighbour is the row just above, at nLigne minus 1, read before the
						// move for the same index reason as in the down button.
						nChaveVizinha.setValeur(mWD_LOOP_ROMANEIOS.mWD_ATT_CHAVE.get(nLigne.opMoins(1)));
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"),WDAPIHF.getRubriqueSansCasseNiAccent("romiid"),nChaveAtual);
						WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiseq").setValeur(nLigne.opMoins(1));
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"),WDAPIHF.getRubriqueSansCasseNiAccent("romiid"),nChaveVizinha);
						WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiseq").setValeur(nLigne);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));
						WDAPIZoneRepetee.zoneRepeteeDeplaceLigne(mWD_LOOP_ROMANEIOS,nLigne.getInt(),new WDChaineU("tdPrecedent"),0x10000);
						// Same project flag as the down button; a move with either button is
						// enough to trigger the write-back on close.
						GWDPSoftLOG.getInstance().vWD_gbMudouOrdem.setValeur(true);
					}
				}
				catch(WDErreurNonFatale e)
				{e.catch_GEN();
				}
				catch(WDException e)
				{e.catch_GEN();
				}
			}
		}
		public GWDBTN_ROM_CIMA mWD_BTN_ROM_CIMA = new GWDBTN_ROM_CIMA();
		class GWDSTC_NoName1 extends WDLibelle
		{
			public GWDSTC_NoName1()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setQuid(3323850087322684736L);
				super.setChecksum("1806025379");
				super.setNom("STC_NoName1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Mudar Sequência da Entrega");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,3);
				super.setTailleInitiale(205,19);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xFFFFFF,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,0x262626,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDSTC_NoName1 mWD_STC_NoName1 = new GWDSTC_NoName1();
		/**
		 * Adds the down button, the up button and the caption label, each initialized just before
		 * it is added.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_BTN_ROM_BAIXO.initialiserObjet();
			super.ajouter("BTN_ROM_BAIXO", mWD_BTN_ROM_BAIXO);
			mWD_BTN_ROM_CIMA.initialiserObjet();
			super.ajouter("BTN_ROM_CIMA", mWD_BTN_ROM_CIMA);
			mWD_STC_NoName1.initialiserObjet();
			super.ajouter("STC_NoName1", mWD_STC_NoName1);
		}
		/**
		 * Group of 205 by 92 placed at y 306, just below the looper, which spans y 2 to 302;
		 * children are initialized after listeners and before terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
			super.setQuid(3239900531061796290L);
			super.setChecksum("847275360");
			super.setNom("SC_NoName1");
			super.setType(40);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(58,306);
			super.setTailleInitiale(205,92);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setPersistant(false);
			super.setTailleUtile(205,92);
			super.setTauxParallaxe(0,0,false);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void declarerGlobale()
		{
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Layout control with four cells, all 287 wide, matching the layout's own width; only the
	 * third cell starts hidden.
	 */
	class GWDLAYOUT_NoName1 extends WDChampDisposition
	{
		public GWDLAYOUT_NoName1()
		{
		}
		class GWDLAYOUT_NoName1_Cell1 extends WDCellule
		{
			public GWDLAYOUT_NoName1_Cell1()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(287,26);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.terminerInitialisation();
			}
		}
		class GWDLAYOUT_NoName1_Cell2 extends WDCellule
		{
			public GWDLAYOUT_NoName1_Cell2()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(287,106);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.terminerInitialisation();
			}
		}
		class GWDLAYOUT_NoName1_Cell3 extends WDCellule
		{
			public GWDLAYOUT_NoName1_Cell3()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(287,49);
				super.setVisibleInitial(false);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.terminerInitialisation();
			}
		}
		class GWDLAYOUT_NoName1_Cell4 extends WDCellule
		{
			public GWDLAYOUT_NoName1_Cell4()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(287,30);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.terminerInitialisation();
			}
		}
		public GWDLAYOUT_NoName1_Cell1 mWD_LAYOUT_NoName1_Cell1 = new GWDLAYOUT_NoName1_Cell1();
		public GWDLAYOUT_NoName1_Cell2 mWD_LAYOUT_NoName1_Cell2 = new GWDLAYOUT_NoName1_Cell2();
		public GWDLAYOUT_NoName1_Cell3 mWD_LAYOUT_NoName1_Cell3 = new GWDLAYOUT_NoName1_Cell3();
		public GWDLAYOUT_NoName1_Cell4 mWD_LAYOUT_NoName1_Cell4 = new GWDLAYOUT_NoName1_Cell4();
		/**
		 * Each cell is initialized and then added, in numeric order from the first cell to the
		 * fourth.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LAYOUT_NoName1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_LAYOUT_NoName1_Cell1);
			mWD_LAYOUT_NoName1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_LAYOUT_NoName1_Cell2);
			mWD_LAYOUT_NoName1_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_LAYOUT_NoName1_Cell3);
			mWD_LAYOUT_NoName1_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_LAYOUT_NoName1_Cell4);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
			super.setQuid(3289314658044372342L);
			super.setChecksum("819938343");
			super.setNom("LAYOUT_NoName1");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3,3);
			super.setTailleInitiale(287,221);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(3);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0,false);
			super.setParamDisposition(1,0,3,2,false);
			super.setIndiceCelluleAncree(0);
			super.setOpacite(100);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,0xF3000000,-1,2,2,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(43,1201,200);
			super.setParamAnimationChamp(44,1201,200);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Action bar for the window: setParamBoutonGauche gets true and setParamBoutonDroit false,
	 * search is enabled, the bar is 56 high, and isBarrePersonnalisee reports false.
	 */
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
			super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xFFFFFF,2894632,true,true);
			super.setImageFond("");
			super.setParamRecherche(true);
			super.setStyleBarreNavigation(-16777215,0x808080);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
	}
	/**
	 * Main menu holding a single option, created as a field and registered in
	 * initialiserSousObjets.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Atualizar_Romaneio extends WDOptionMenu
		{
			public GWDMOPT_Atualizar_Romaneio(boolean etat)
			{
				super(etat,true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2980192878158369494L);
				super.setNom("OPT_Atualizar_Romaneio");
				super.setType(40001);
				super.setLibelle("Atualizar Romaneio");
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(11);
				activerEcoute();
			}
			/**
			 * Reads romcdat of the current cd55mromc record: a non-zero value shows an info dialog
			 * and nothing opens, while zero opens mWD_WIN_CD55ROM as a child window.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcdat").opDiff(0)  )
					{
						WDAPIDialogue.info("Não foi possivel atualizar.", new String[] {"Este romaneio já foi iniciado."} );
					}
					else
					{
						WDAPIFenetre.ouvreFille(GWDPSoftLOG.getInstance().mWD_WIN_CD55ROM);
					}
				}
				catch(WDErreurNonFatale e)
				{e.catch_GEN();
				}
				catch(WDException e)
				{e.catch_GEN();
				}
			}
			/**
			 * Registers the selection listener that routes to selectionOptionMenu;
			 * initialiserObjet calls it last.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * The option is built with true, which its constructor passes on as the first argument to
		 * WDOptionMenu.
		 */
		public GWDMOPT_Atualizar_Romaneio mWD_OPT_Atualizar_Romaneio = new GWDMOPT_Atualizar_Romaneio(true);
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Atualizar_Romaneio.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Atualizar_Romaneio);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD55M940.this.getWDFenetreThis());
			super.setQuid(3036839747143306216L);
			super.setNom("_Menu");
			super.setType(40001);
			// Rest and hover styles use the same Tahoma font, built through the window's
			// creerPolice_GEN.
			super.setStyleOptionRepos(0xF7000000,-16777215,GWDFWIN_CD55M940.this.creerPolice_GEN("Tahoma",-11,2,0,1,0));
			super.setStyleOptionSurvol(0xF7000000,-16777215,GWDFWIN_CD55M940.this.creerPolice_GEN("Tahoma",-11,2,0,1,0));
			// This is the window's own activerEcoute, whose body is empty.
			GWDFWIN_CD55M940.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	/**
	 * Activity bound to this window; as a static class it has no outer instance and reaches the
	 * window through the project singleton's field mWD_WIN_CD55M940.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre() 
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_CD55M940;
		}
	}
}
