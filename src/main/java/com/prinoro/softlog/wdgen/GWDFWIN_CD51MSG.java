/*
 * Shows message conversations in a looper and keeps the local cd51mmsg file in step with a web
 * service. On init the window requests new messages for the project's vWD_motorista value, inserts
 * or updates one cd51mmsg record per element of the JSON reply, then redisplays the looper. The
 * looper is filled from the qry_msg_cab query, which the window releases when it closes. For each
 * row, affichageLigne reads the latest matching cd51mmsg record to fill the preview text, unread
 * badge and time label. Selecting a row, or pressing the add button when cd55mromc has a record,
 * opens the project's WIN_CD51MSG_TXT window.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * The control fields below are null until creerChamps runs, and initialiserObjet dereferences all
 * three, so the framework must call creerChamps first.
 */
public class GWDFWIN_CD51MSG extends WDFenetre
{
	/**
	 * Looper listing one conversation per qry_msg_cab row; init and fermetureFenetreFille both
	 * redisplay it after the data changes.
	 */
	public GWDLOOP_CD51MSG mWD_LOOP_CD51MSG;
	public GWDBTN_NOVA_MSG mWD_BTN_NOVA_MSG;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	@Override
	public void declarerGlobale(WDObjet[] pParam)
	{
		// Hands the raw parameter array to the base window with the two extra arguments at zero;
		// the parameter count worked out below is not read afterwards.
		super.declarerGlobale(pParam, 0, 0);

		int nbParam = 0;

		if(pParam != null)
		{
			nbParam = pParam.length;
		}

	}

	/**
	 * Runs the whole sync when the window opens: HTTP request, status check, JSON decode, one
	 * upsert per message, error summary, looper refresh.
	 */
	@Override
	public void init()
	{
		super.init();

		// Holds the decoded JSON reply that the pourTout walk below iterates.
		WDObjet mensagens = new WDVariant();
		// Set to true only when an hAjoute fails, which also stops the loop early; it is checked
		// after the loop to show a summary dialog.
		WDObjet algumErro = new WDBooleen();

		try
		{

			// titreSuivant sets the title for the next window or dialog shown, here the progress
			// text shown while the request is pending.
			WDAPIFenetre.titreSuivant("Verificando mensagens novas...");

			WDAPIDivers.sablier(new WDBooleen(true).getInt());



			WDObjet resposta = new WDInstance(new WDHTTPReponse());
			// The request path is the fixed prefix with the current vWD_motorista value appended,
			// so a value such as 42 gives "/mensagem/motorista/new/42". The reply is copied into a
			// WDHTTPReponse instance so its status code and content can be read as properties.
			resposta.setValeur(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_WS(new WDChaineU("/mensagem/motorista/new/").opPlus(GWDPSoftLOG.getInstance().vWD_motorista), new WDEntier4(1), new WDChaineU("")));

			// The hourglass and pending title are reset before the status check, so the early
			// return below leaves neither one active.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());

			WDAPIFenetre.titreSuivant("");

			// The non-short-circuit | evaluates both tests. Either a framework error flagged by
			// the call or any status other than 200 shows the code and returns without touching
			// cd51mmsg or refreshing the looper.
			if (WDObjet.ErreurDetectee.getBoolean() | resposta.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
			{
				WDAPIDialogue.info(new WDChaineU("Algo aconteceu e não conseguimos concluir. Codigo: ").opPlus(resposta.getProp(EWDPropriete.PROP_CODEETAT)).getString(),
						new String[]{"Tente mais tarde."});
				return;
			}

			WDAPIFenetre.titreSuivant("Atualizando mensagens...");

			WDAPIDivers.sablier(new WDBooleen(true).getInt());

			// The reply body is parsed as JSON into a variant. Each element is expected to carry a
			// CD51MSG object whose ID, EMPGRU, EMPCOD and similar members are read by name below.
			mensagens.setValeur(WDAPIVariant.jsonVersVariant(resposta.getProp(EWDPropriete.PROP_CONTENU)));
			IWDParcours parcoursMensagens = null;
			try
			{
				// The finally switches the hourglass off and calls finParcours after a normal end,
				// after the break on a failed insert, and after an exception.
				parcoursMensagens = WDParcoursFactory.pourTout(mensagens, WDParcoursFactory.creerVariableParcours(mensagens), null, null, null, 0, 2);
				// One pass per element of the decoded reply. An empty array skips the body, and
				// the looper is still refreshed afterwards.
				while (parcoursMensagens.testParcours())
				{

					// Existing message is updated, otherwise the record buffer is cleared for a new one
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"),
							WDAPIHF.getRubriqueSansCasseNiAccent("msgid"),
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("ID")).opEgal(false, 0))
					{
						// hRaz clears the record buffer, so the lookup's failure leaves
						// PROP_NOUVELENREGISTREMENT true and the record is added, not modified.
						// When the lookup succeeds, the found record stays current and its values
						// are overwritten.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
					}

					// msgid is written even on update, so the stored key always equals the server
					// ID used in the lookup.
					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("msgid").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("ID"));

					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("empgru").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("EMPGRU"));

					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("empcod").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("EMPCOD"));

					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("romcid").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("ROMCID"));

					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("mensagem").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("MENSAGEM"));

					// Keeps the first 19 characters of the sent date and strips the "-", "T" and ":" separators
					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_env").setValeur(WDAPIChaine.remplace(WDAPIChaine.gauche(parcoursMensagens.getVariableParcours().get("CD51MSG").get("DATA_ENV"), 19),
							new WDSerie(new WDObjet[]{new WDChaineU("-"), new WDChaineU("T"), new WDChaineU(":")}), new WDChaineU("")));

					// Each server field is copied as is; only data_env is reshaped and only
					// data_rec and tipo_msg are set locally.
					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("STATUS"));

					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("remetente").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("REMETENTE"));

					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("usucod").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("USUCOD"));

					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("motid").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("MOTID"));

					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("romiid").setValeur(
							parcoursMensagens.getVariableParcours().get("CD51MSG").get("ROMIID"));

					// data_rec records when this device received the message, taken from the
					// system clock on each upsert, so a re-synced message gets a fresh time.
					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_rec").setValeur(WDAPIDate.dateHeureSys());

					// tipo_msg is set to 1 for every record written by this sync.
					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("tipo_msg").setValeur(1);


					// True after hRaz, meaning the lookup found no record with this msgid; false
					// means the buffer holds the found record to be rewritten.
					if (WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
					{

						// A failed insert turns the hourglass off, reports the error at once,
						// flags algumErro and leaves the loop. Messages after the failing one are
						// not written in this pass.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg")).opEgal(false, 0))
						{
							WDAPIDivers.sablier(new WDBooleen(false).getInt());
							WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("id").getString(),
									new String[]{WDAPIHF.hErreurInfo().getString()});
							algumErro.setValeur(true);
							break;
						}
					}
					else
					{

						// The result of hModifie is not checked, so a failed update neither sets
						// algumErro nor stops the loop.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
					}

				}

			}
			finally
			{
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");
				if(parcoursMensagens != null)
				{
					parcoursMensagens.finParcours();
				}
			}

			// Shown after the loop's finally has run, so the hourglass is already off; hErreurInfo
			// reports the most recent HFSQL error.
			if(algumErro.opEgal(true, 0))
			{
				WDAPIDialogue.info("Algo aconteceu e nem todas as mensagens foram atualizadas.", new String[]{WDAPIHF.hErreurInfo().getString()});
			}



			// Redisplays the looper, whose rows come from qry_msg_cab, with the Reexecute option,
			// so the records just written can show up in the list.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_LOOP_CD51MSG, new WDChaineU("Reexecute"));
		}
		catch (WDErreurNonFatale|WDException erro)
		{
			// Any framework error raised in the sync, including one from the HTTP call or JSON
			// parsing, is handled by the generated catch_GEN routine, and the looper refresh is
			// skipped.
			erro.catch_GEN();
		}
		finally
		{

		}

	}

	/**
	 * Runs when a child window of this one closes. It redisplays the looper the same way init
	 * does, so changes made in the child appear in the list.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		try
		{
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_LOOP_CD51MSG, new WDChaineU("Reexecute"));
		}
		catch (WDErreurNonFatale|WDException erro)
		{
			erro.catch_GEN();
		}
		finally
		{

		}

	}

	/**
	 * On close, the qry_msg_cab query that feeds the looper is released. Any later read of it,
	 * such as a row display, needs the query to be run again.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_msg_cab"));
		}
		catch (WDErreurNonFatale|WDException erro)
		{
			erro.catch_GEN();
		}
		finally
		{

		}

	}

	/**
	 * Direct-access looper bound to qry_msg_cab. Each row holds a sender label, message preview,
	 * unread badge image with count, and time label. Row controls are looked up by the names
	 * registered in initialiserSousObjets, so a renamed control must be renamed in both places.
	 */
	class GWDLOOP_CD51MSG extends WDZoneRepeteeFichierAccesDirect
	{
		public GWDATT_AttStatic mWD_ATT_AttStatic;
		public GWDATT_AttSubCaption mWD_ATT_AttSubCaption;
		public GWDSTC_REMETENTE mWD_STC_REMETENTE;
		public GWDSTC_MENSAGEM mWD_STC_MENSAGEM;
		public GWDIMG_QTD_MENS mWD_IMG_QTD_MENS;
		public GWDSTC_QTD_MENS mWD_STC_QTD_MENS;
		public GWDSTC_HORA_MENS mWD_STC_HORA_MENS;

		/**
		 * Builds every row control up front, because initialiserSousObjets calls initialiserObjet
		 * on each and would fail on a null field.
		 */
		public GWDLOOP_CD51MSG()
		{
			mWD_ATT_AttStatic = new GWDATT_AttStatic();
			mWD_ATT_AttSubCaption = new GWDATT_AttSubCaption();
			mWD_STC_REMETENTE = new GWDSTC_REMETENTE();
			mWD_STC_MENSAGEM = new GWDSTC_MENSAGEM();
			mWD_IMG_QTD_MENS = new GWDIMG_QTD_MENS();
			mWD_STC_QTD_MENS = new GWDSTC_QTD_MENS();
			mWD_STC_HORA_MENS = new GWDSTC_HORA_MENS();
		}

		@Override
		public void initialiserSousObjets()
		{
			// The two attributes are registered before the controls they point at are added. Each
			// attribute only stores a reference to its field, which the constructor has already
			// created.
			super.initialiserSousObjets();

			mWD_ATT_AttStatic.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AttStatic);

			mWD_ATT_AttSubCaption.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AttSubCaption);

			mWD_STC_REMETENTE.initialiserObjet();
			super.ajouterChamp("STC_REMETENTE", mWD_STC_REMETENTE);

			mWD_STC_MENSAGEM.initialiserObjet();
			super.ajouterChamp("STC_MENSAGEM", mWD_STC_MENSAGEM);

			mWD_IMG_QTD_MENS.initialiserObjet();
			super.ajouterChamp("IMG_QTD_MENS", mWD_IMG_QTD_MENS);

			mWD_STC_QTD_MENS.initialiserObjet();
			super.ajouterChamp("STC_QTD_MENS", mWD_STC_QTD_MENS);

			mWD_STC_HORA_MENS.initialiserObjet();
			super.ajouterChamp("STC_HORA_MENS", mWD_STC_HORA_MENS);

			// Called after every named control is added, so the automatic attributes are created
			// from the complete set.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Binds the looper to the outer window instance; every row control binds to the same
			// window in its own initialiserObjet.
			super.setFenetre(GWDFWIN_CD51MSG.this.getWDFenetreThis());
			// Each row is 320 by 64, inside a looper that is 320 by 405 overall, the same size as
			// the window.
			super.setRectCompPrincipal(0, 0, 320, 64);
			super.setQuid(3265921002117104923L);
			super.setChecksum("956341348");
			super.setNom("LOOP_CD51MSG");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(320, 405);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Rows are read from qry_msg_cab, naming its remetente and usucod items.
			super.setSourceRemplissage("qry_msg_cab", "remetente", "usucod", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setModeAscenseur(1, 2);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 320, 64);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			// Row controls are recycled, so affichageLigne sets the badge visibility in both
			// branches for every row rather than relying on the initial state.
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 4737096);
			super.setStyleSeparateurHorizontaux(1, 5592144);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("##SYSTEM##D:\\My Mobile Projects\\Dev\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Select.png?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 13540905, 5, 1, null));
			super.setCouleurCellule(16184821, 16184821, 16777215, 13540905, 0);
			super.setImagePlusMoins("##SYSTEM##D:\\My Mobile Projects\\Dev\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Break_Pict.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			// Events are enabled before the sub-objects are initialised, and
			// terminerInitialisation runs last, after every row control is registered.
			activerEcoute();

			initialiserSousObjets();

			super.terminerInitialisation();
		}

		/**
		 * Called for each displayed row while the qry_msg_cab record for that row is current,
		 * which is why its items can be read directly.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();


			// Filled with the system date-time below but not read afterwards.
			WDObjet dataHoraAtual = new WDDateHeure();
			WDObjet dataEnvio = new WDDate();

			try
			{

				dataHoraAtual.setValeur(WDAPIDate.dateHeureSys());

				// naolida holds a count. Any non-zero value shows the badge with the number
				// trimmed of spaces, so 3 shows "3"; zero hides both the image and its label.
				if (WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("naolida").opDiff(0))
				{
					get(this).get("IMG_QTD_MENS").setProp(EWDPropriete.PROP_VISIBLE, true);
					get(this).get("STC_QTD_MENS").setProp(EWDPropriete.PROP_VISIBLE, true);
					get(this).get("STC_QTD_MENS").setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(
							WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("naolida"))));
				}
				else
				{
					get(this).get("IMG_QTD_MENS").setProp(EWDPropriete.PROP_VISIBLE, false);
					get(this).get("STC_QTD_MENS").setProp(EWDPropriete.PROP_VISIBLE, false);
				}

				// Last message of the conversation: by user, or by driver when no user is set
				if (WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("usucod").opDiff(0))
				{
					// hLitRechercheDernier leaves the last record whose usucod matches the row's
					// value as the current cd51mmsg record.
					WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"), WDAPIHF.getRubriqueSansCasseNiAccent("usucod"),
							WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("usucod"));
				}
				else
				{
					// Starts from the last record for the row's motid.
					WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"), WDAPIHF.getRubriqueSansCasseNiAccent("motid"),
							WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("motid"));
					// Steps back while still inside the file and the current record has a non-zero
					// usucod. It ends on the first record met with usucod 0, or out of the file
					// when there is none.
					while (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg")).opEgal(false, 0)
							&& !WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("usucod").opEgal(0, 0))
					{
						WDAPIHF.hLitPrecedent(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
					}
				}

				// When no record was found, the preview and time labels are left unchanged for
				// this row.
				if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg")).opEgal(false, 0))
				{
					// WDException.local() opens a scope that the matching WDException.reset() in
					// the finally closes. A failure while reading the record or formatting its
					// date is caught here and shows 00:00.
					WDException.local();
					try
					{
						// Both tests run because & does not short-circuit. The row is treated as
						// image-only only when imagem is set and mensagem is empty; otherwise the
						// text itself is shown, even when both are empty.
						boolean somenteImagem = (WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("imagem").opDiff("")
								& WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("mensagem").opEgal("", 0));

						if (somenteImagem)
						{
							get(this).get("STC_MENSAGEM").setValeur("Imagem");
						}
						else
						{
							get(this).get("STC_MENSAGEM").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("mensagem"));
						}


						// Status 0 shows the time in green (83, 169, 63); any other status uses
						// the fixed color 12632256.
						if (WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").opEgal(0, 0))
						{
							mWD_STC_HORA_MENS.setProp(EWDPropriete.PROP_COULEUR, WDAPIDessin.rvb(83, 169, 63));
						}
						else
						{
							mWD_STC_HORA_MENS.setProp(EWDPropriete.PROP_COULEUR, 12632256);
						}

						// Copies data_env into a date-only variable so the day difference below
						// ignores the time of day.
						dataEnvio.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_env"));

						// The difference in days from the send date to today picks the format. 0
						// gives the time as HH:MM, 1 gives "Ontem", and 2 or more gives DD/MM/YY.
						// A send date after today gives a negative difference and also takes the
						// "Ontem" branch.
						if (WDAPIDate.dateDifference(dataEnvio, WDAPIDate.dateSys()).opEgal(0, 0))
						{
							mWD_STC_HORA_MENS.setValeur(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_env"), "HH:MM"));
						}
						else if (WDAPIDate.dateDifference(dataEnvio, WDAPIDate.dateSys()).opInf(2))
						{
							mWD_STC_HORA_MENS.setValeur("Ontem");
						}
						else
						{
							mWD_STC_HORA_MENS.setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_env"),
									"DD/MM/YY"));
						}

					}
					catch (WDException erro)
					{

						erro.catch_GEN();
						// Replaces any partial value with a fixed placeholder, so the row still
						// shows a time-shaped text when reading or formatting fails.
						mWD_STC_HORA_MENS.setValeur("00:00");
					}
					finally
					{

						WDException.reset();
					}
				}

			}
			catch (WDErreurNonFatale|WDException erro)
			{
				erro.catch_GEN();
			}
			finally
			{

			}

		}

		/**
		 * Selecting any row opens the project's WIN_CD51MSG_TXT window as a sibling. No row data
		 * is passed, so that window must read the current record itself.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				WDAPIFenetre.ouvreSoeur(GWDPSoftLOG.getInstance().mWD_WIN_CD51MSG_TXT);
			}
			catch (WDErreurNonFatale|WDException erro)
			{
				erro.catch_GEN();
			}
			finally
			{

			}

		}

		/**
		 * Enables the selection and row-display events handled by selectionLigne and
		 * affichageLigne. The two attributes call this again during their own initialisation.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

		/**
		 * Binds the caption of STC_REMETENTE as a looper attribute, so each row can hold its own
		 * sender text.
		 */
		class GWDATT_AttStatic extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_AttStatic");
				super.setChampAssocie(mWD_STC_REMETENTE);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

				GWDLOOP_CD51MSG.this.activerEcoute();

				super.terminerInitialisation();
			}
		}

		/**
		 * Binds the caption of STC_MENSAGEM as a looper attribute; affichageLigne writes the
		 * per-row preview into that label.
		 */
		class GWDATT_AttSubCaption extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_AttSubCaption");
				super.setChampAssocie(mWD_STC_MENSAGEM);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

				GWDLOOP_CD51MSG.this.activerEcoute();

				super.terminerInitialisation();
			}
		}

		/**
		 * Sender label at the top left of each row; its text comes from the ATT_AttStatic
		 * attribute.
		 */
		class GWDSTC_REMETENTE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD51MSG.this.getWDFenetreThis());
				super.setQuid(3265921002117301531L);
				super.setChecksum("956525644");
				super.setNom("STC_REMETENTE");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(3, 9);
				super.setTailleInitiale(193, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3421236, -1, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 3, 0, 16777215, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);

				activerEcoute();

				super.terminerInitialisation();
			}
			/**
			 * Left empty, so this label handles no events of its own; the same holds for each row
			 * label and the badge image.
			 */
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Preview line under the sender; affichageLigne fills it with the message text or
		 * "Imagem".
		 */
		class GWDSTC_MENSAGEM extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD51MSG.this.getWDFenetreThis());
				super.setQuid(3265921002117367067L);
				super.setChecksum("956591180");
				super.setNom("STC_MENSAGEM");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(3, 32);
				super.setTailleInitiale(239, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421243, -1, creerPolice_GEN("Roboto", -5.0F, 2, 1, 1.0F, 0.0F), 3, 0, 16777215, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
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

		/**
		 * Badge image at the right of the row; affichageLigne shows it only when naolida is
		 * non-zero.
		 */
		class GWDIMG_QTD_MENS extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD51MSG.this.getWDFenetreThis());
				super.setQuid(3265921002117432603L);
				super.setChecksum("956658996");
				super.setNom("IMG_QTD_MENS");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(275, 30);
				super.setTailleInitiale(23, 24);
				super.setValeurInitiale("D:\\My Mobile Projects\\Dev\\SoftLOG\\FLS18820a.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();

				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Count drawn over the badge. The design-time caption "99" is replaced by the naolida
		 * count or hidden for each displayed row.
		 */
		class GWDSTC_QTD_MENS extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD51MSG.this.getWDFenetreThis());
				super.setQuid(3265921002117498139L);
				super.setChecksum("956722252");
				super.setNom("STC_QTD_MENS");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Only the design-time text; each displayed row overwrites it or hides the label.
				super.setLibelle("99");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(274, 32);
				super.setTailleInitiale(27, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 16777215, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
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

		/**
		 * Time label at the top right; affichageLigne sets both its text and its color from the
		 * matched cd51mmsg record.
		 */
		class GWDSTC_HORA_MENS extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD51MSG.this.getWDFenetreThis());
				super.setQuid(3265921002117563675L);
				super.setChecksum("956787788");
				super.setNom("STC_HORA_MENS");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(263, 8);
				super.setTailleInitiale(48, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421243, -1, creerPolice_GEN("Droid Sans", -5.0F, 2, 0, 1.0F, 0.0F), 3, 0, 16777215, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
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
	}

	/**
	 * Round "+" button at the bottom right of the window; a click opens the message text window.
	 */
	class GWDBTN_NOVA_MSG extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_CD51MSG.this.getWDFenetreThis());
			super.setQuid(3265921002118022443L);
			super.setChecksum("957247012");
			super.setNom("BTN_NOVA_MSG");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(254, 339);
			super.setTailleInitiale(54, 54);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("D:\\My Mobile Projects\\Dev\\SoftLOG\\message.png?E5", 0, 1, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 16777215);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 16777215);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 16777215);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 4172115, 10496, 4172115, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 4172115, 10496, 4172115, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 4172115, 10496, 4172115, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 4172115, 10496, 4172115, 2.0, 2.0, 1, 1, 0, null));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// hLitPremier returns true only when cd55mromc has at least one record. With an
				// empty file, the user gets an info message and the text window stays closed.
				if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc")).getBoolean())
					WDAPIFenetre.ouvreSoeur(GWDPSoftLOG.getInstance().mWD_WIN_CD51MSG_TXT);
				else
				{

					WDAPIDialogue.info("Falta fazer abertura.");


				}
			}
			catch (WDErreurNonFatale|WDException erro)
			{
				erro.catch_GEN();
			}
			finally
			{

			}

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Action bar whose left button is enabled and whose right button is disabled; its click
	 * handler switches the window back to plane 1.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD51MSG.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 2894632, false, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);

			super.terminerInitialisation();
		}

		/**
		 * Returning false keeps the standard action bar, not a custom one.
		 */
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}

		/**
		 * When the window is already on plane 1 the click only sets the window caption to
		 * "Mensagem". On any other plane it moves to plane 1 and puts focus on the looper, so from
		 * plane 2 one click returns to the list.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_PLAN).opEgal(1, 0))
				{

					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, "Mensagem");

				}
				else
				{

					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
					WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_LOOP_CD51MSG);

				}
			}
			catch (WDErreurNonFatale|WDException erro)
			{
				erro.catch_GEN();
			}
			finally
			{

			}

		}

	}

	/**
	 * Creates the control instances that initialiserObjet configures and registers; it must run
	 * first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LOOP_CD51MSG = new GWDLOOP_CD51MSG();
		mWD_BTN_NOVA_MSG = new GWDBTN_NOVA_MSG();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Configures the window, then initialises and registers each control by name. Those names must
	 * match the ones used to look controls up, and terminerInitialisation closes the sequence.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3263261201738144104L);
		super.setChecksum("813086343");
		super.setNom("WIN_CD51MSG");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(8487036);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 405);
		super.setTitre("Mensagens");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		// The window is marked persistent, while the looper sets persistence off for itself.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 3, 0, 1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);

		activerEcoute();

		mWD_LOOP_CD51MSG.initialiserObjet();
		// The looper must be initialised before it is added, because initialiserObjet sets its
		// window, layout and data source.
		super.ajouter("LOOP_CD51MSG", mWD_LOOP_CD51MSG);

		mWD_BTN_NOVA_MSG.initialiserObjet();
		super.ajouter("BTN_NOVA_MSG", mWD_BTN_NOVA_MSG);

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar, not ajouter, so it is not
		// registered under a control name.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Returns the project singleton, the same object that getEnsemble returns and that supplies
	 * vWD_motorista and the other window instances.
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
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Android activity bound to this window. It returns the single window instance that the
	 * project holds rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_CD51MSG;
		}

	}
}
