/*
 * Shows the messages of one conversation, lets the user send a new text message, and reports the
 * messages it has marked as read to a web service. When the window opens, init() uses the current
 * row of qry_msg_cab to set the filters of qry_msg_det and runs that query. It adds one internal
 * window per message to the looper, choosing between a text layout and an image layout. For each
 * message it finds the matching cd51mmsg record; unread type-1 messages are set to read there and
 * gathered into an array, which is serialised and posted to "/mensagem". The send button writes a
 * new cd51mmsg record and appends it to the same looper. The input field toggles the send button
 * and the camera button, and the action bar's left button makes the looper of WIN_CD51MSG re-run
 * its data source.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeAvecFI;

public class GWDFWIN_CD51MSG_TXT extends WDFenetre
{
	/**
	 * Looper that holds one internal window per message; filled by init() and by the send button.
	 */
	public GWDLOOP_MENSAGEM mWD_LOOP_MENSAGEM;
	/**
	 * Send button; it reads the input field through mWD_SC_NoName1.
	 */
	public GWDBTN_ENVIAR_MSG mWD_BTN_ENVIAR_MSG;
	/**
	 * Super-field that groups the input field with the camera button.
	 */
	public GWDSC_NoName1 mWD_SC_NoName1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Activity wrapper that looks up this window through the project singleton, so it always gets
	 * the single instance that the project holds.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_CD51MSG_TXT;
		}
	}

	/**
	 * Forwards the parameters to the base declaration, passing 0 for both extra arguments.
	 */
	@Override
	public void declarerGlobale(WDObjet[] aValParametres)
	{
		super.declarerGlobale(aValParametres, 0, 0);
		if (aValParametres != null)
		{
			int iNbParam = aValParametres.length;
		}
	}

	@Override
	public void init()
	{
		// The base init runs first, so every field is created and initialised before the looper is
		// filled below.
		super.init();
		// Holds one read-message entry at a time; it is cleared at the top of each use and then
		// added to mensagensLidas.
		WDObjet mensagemLida = new WDVariant();
		try
		{
			// The caption comes from the STC_REMETENTE control of WIN_CD51MSG's looper, so that
			// window's controls must be reachable through the project when this one opens.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, GWDPSoftLOG.getInstance().getWIN_CD51MSG().mWD_LOOP_CD51MSG.mWD_STC_REMETENTE);
			// One-dimensional array that starts with no elements; it ends up holding one entry per
			// message that this pass switches from unread to read.
			WDTableauSimple mensagensLidas = new WDTableauSimple(1 , new int[]{0} ,0 , 31 ,0);
			WDAPIFenetre.titreSuivant("Lendo mensagens...");
			// The hourglass is switched on here and off again at the end of the try block. Both
			// resets run only if every step before them completes.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Relies on qry_msg_cab already being positioned on the selected conversation, because
			// this window reads its usucod, motid and tipo_msg without reading that query itself.
			// A non-zero usucod filters the details by user; for example, usucod 0 falls through
			// to filtering by motid.
			if (WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("usucod").opDiff(0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("paramusucod").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("usucod"));
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("parammotid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("motid"));
			}
			// The message type always filters the detail query, whichever branch set the other
			// parameter.
			WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("paramtipo_msg").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_msg_cab").getRubriqueSansCasseNiAccent("tipo_msg"));
			// The parameters must be set before this call, because the query reads them when it
			// runs.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_msg_det"), new WDEntier4(0));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_msg_det"));
			// Standard read loop: read first, then read next at the end of the body until the
			// query is out of range. An empty result skips the loop, which leaves the looper empty
			// and no request is sent.
			while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_msg_det")).opEgal(false, 0))
			{
				// An empty imagem column selects the text layout, which gets three values (id,
				// mensagem, data_env). Any other value selects the image layout, which gets four
				// values (id, imagem, mensagem, data_env) in that order.
				if (WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("imagem").opEgal("", 0))
				{
					WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_LOOP_MENSAGEM, GWDPSoftLOG.getInstance().mWD_IW_MSG_TXT, WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("id"), WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("mensagem"), WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("data_env"));
				}
				else
				{
					WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_LOOP_MENSAGEM, GWDPSoftLOG.getInstance().mWD_IW_MSG_IMAGEM, WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("id"), WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("imagem"), WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("mensagem"), WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("data_env"));
				}
				// Positions cd51mmsg on the stored record whose id equals the current detail row's
				// id, so that the status test and update below act on the file rather than on the
				// query row.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), WDAPIHF.getFichierSansCasseNiAccent("qry_msg_det").getRubriqueSansCasseNiAccent("id"), 524288L);
				// Both conditions are evaluated. Only a record with status 0 and tipo_msg 1 is
				// changed; for example, status 0 with tipo_msg 2 is left unread and is not
				// reported.
				if (WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").opEgal(0, 0) & WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("tipo_msg").opEgal(1, 0))
				{
					// Sets status to 1 in the buffer; hModifie then writes the change to the
					// positioned record.
					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").setValeur(1);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
					// Cleared before filling so that no member from the previous message stays in
					// the entry.
					WDAPIVM.variableRAZ(mensagemLida);
					// The reported ID is msgid, not the local id used for the lookup, and DATA_REC
					// is copied from the same record.
					mensagemLida.get("ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("msgid"));
					mensagemLida.get("STATUS").setValeur(1);
					mensagemLida.get("DATA_REC").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_rec"));
					WDAPICollection.ajoute(mensagensLidas, mensagemLida);
				}
				// Advancing at the end of the body keeps the lookup above tied to the current
				// detail row. Moving this call earlier would pair messages with the wrong records.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_msg_det"));
			}
			// Displays the looper once, after all rows have been added, rather than once per row.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_LOOP_MENSAGEM);
			// Selects the row whose index equals the row count, which is the last one added.
			WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_LOOP_MENSAGEM, new int[]{WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_LOOP_MENSAGEM).getInt()});
			// Sends only when at least one message changed state. For example, 3 messages with 2
			// unread type-1 ones give 2 entries and one request; 0 entries send nothing.
			if (WDAPITableau.tableauOccurrence(mensagensLidas).opSup(0))
			{
				WDBuffer conteudo = new WDBuffer();
				// Serialises the array into a buffer in the format selected by 1024, and that
				// buffer becomes the request content.
				WDAPISerialise.serialise(mensagensLidas, conteudo, 1024);
				// Calls the shared connection routine with the "/mensagem" path, the code 3 and
				// the buffer. Its return value is assigned to a new HTTP response instance.
				new WDInstance( new WDHTTPReponse()).setValeur(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_WS(new WDChaineU("/mensagem"), new WDEntier4(3), conteudo));
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		catch(WDErreurNonFatale err)
		{
			err.catch_GEN();
		}
		catch(WDException err)
		{
			err.catch_GEN();
		}
	}

	/**
	 * Looper whose rows are internal windows supplied at run time; it defines no columns of its
	 * own.
	 */
	class GWDLOOP_MENSAGEM extends WDZoneRepeteeAvecFI
	{
		/**
		 * Registers no listeners; rows change only through init() and the send button.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the looper to this window before any other property is set, as every field
			// of this window does.
			super.setFenetre(GWDFWIN_CD51MSG_TXT.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 292);
			super.setQuid(3265900424910302076l);
			super.setChecksum("937848846");
			super.setNom("LOOP_MENSAGEM");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 318);
			super.setValeurInitiale("");
			super.setPlan(0);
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
			super.setParamAffichage(0, 0, 1, 320, 292);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setModeDechargementFenetreInterne(2);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f), -1, 0, 16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 4737096);
			super.setStyleSeparateurHorizontaux(1, 5592144);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("##SYSTEM##D:\\My Mobile Projects\\Usuario\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Select.png?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 13540905, 5, 1, null));
			super.setCouleurCellule(16184821, 16184821, 16777215, 13540905, 0);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 5, 0, null));
			super.setImagePlusMoins("##SYSTEM##D:\\My Mobile Projects\\Usuario\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Break_Pict.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			// Listeners are activated after all properties are set and before initialisation is
			// finished; the same order is used by every field here.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_ENVIAR_MSG extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this click listener, clicSurBoutonGauche would never be called.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Receives the index returned when the new row is added, so that exactly that row can
			// be selected.
			WDObjet novaLinha = new WDEntier4();
			try
			{
				// Only text that is non-empty after trimming is saved. For example, "  " is
				// discarded, but the field is still cleared below.
				if (WDAPIChaine.sansEspace(mWD_SC_NoName1.mWD_EDT_MENSAGEM).opDiff(""))
				{
					// The shared inclusion routine runs before the fields are set, so whatever it
					// prepares in the cd51mmsg buffer comes first and the message text and status
					// are written on top.
					GWDCPROTINAS_GLOBAIS.fWD_rOTINA_INCLUIR();
					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("mensagem").setValeur(mWD_SC_NoName1.mWD_EDT_MENSAGEM);
					// Status 0 marks the new message as not yet read, the same value that init()
					// checks for.
					WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").setValeur(0);
					// id and data_env are read back from cd51mmsg after saving, so the new looper
					// row shows the values the record holds after hEnregistre.
					WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
					// The text layout is always used here, because this path only sends text; the
					// row gets the same three values as in init().
					novaLinha.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_LOOP_MENSAGEM, GWDPSoftLOG.getInstance().mWD_IW_MSG_TXT, WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("id"), WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("mensagem"), WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_env")));
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_LOOP_MENSAGEM, new int[]{novaLinha.getInt()});
				}
				// Runs whether or not a message was saved: the input is emptied and the camera
				// button is shown again, matching the empty-field case in entreeChamp.
				mWD_SC_NoName1.mWD_EDT_MENSAGEM.setValeur("");
				mWD_SC_NoName1.mWD_BTN_CAMERA.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			catch(WDErreurNonFatale err)
			{
				err.catch_GEN();
			}
			catch(WDException err)
			{
				err.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD51MSG_TXT.this.getWDFenetreThis());
			super.setQuid(3265900424911022987l);
			super.setChecksum("938557901");
			super.setNom("BTN_ENVIAR_MSG");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(267, 338);
			super.setTailleInitiale(46, 42);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("D:\\My Mobile Projects\\Usuario\\SoftLOG\\FLS01611x40_40_5.png?E5", 0, 1, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -9.000000f, 2, 0, 1.000000f, 0.000000f), 0, 16777215);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -9.000000f, 2, 0, 1.000000f, 0.000000f), 0, 16777215);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -9.000000f, 2, 0, 1.000000f, 0.000000f), 0, 16777215);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, -1, 2.000000, 2.000000, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, -1, 2.000000, 2.000000, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, -1, 2.000000, 2.000000, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, -1, -1, -1, 2.000000, 2.000000, 1, 1, 0, null));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The input field and the camera button are declared inside this super-field. Code in them
	 * reaches the camera button directly and the send button through the enclosing window.
	 */
	class GWDSC_NoName1 extends WDSuperChamp
	{
		class GWDEDT_MENSAGEM extends WDChampSaisieMultiLigne
		{
			@Override
			public void activerEcoute()
			{
				// The focus listener triggers entreeChamp, and the modification listener triggers
				// modification.
				super.activerEcouteurFocus();
				super.activerEcouteurModification();
			}

			@Override
			public void entreeChamp()
			{
				super.entreeChamp();
				try
				{
					// A trimmed length above 0 puts the send button in state 0, its initial state,
					// and hides the camera. Otherwise the send button goes to state 4 and the
					// camera is shown. For example, "ok" hides the camera, while "   " (trimmed
					// length 0) shows it.
					if (WDAPIChaine.taille(WDAPIChaine.sansEspace(WDContexte.getMoiMeme())).opSup(0))
					{
						mWD_BTN_ENVIAR_MSG.setProp(EWDPropriete.PROP_ETAT, 0);
						mWD_BTN_CAMERA.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					else
					{
						mWD_BTN_ENVIAR_MSG.setProp(EWDPropriete.PROP_ETAT, 4);
						mWD_BTN_CAMERA.setProp(EWDPropriete.PROP_VISIBLE, true);
					}
				}
				catch(WDErreurNonFatale err)
				{
					err.catch_GEN();
				}
				catch(WDException err)
				{
					err.catch_GEN();
				}
			}

			@Override
			public void modification()
			{
				super.modification();
				try
				{
					WDAPIVM.executeTraitement(WDContexte.getMoiMeme(), 15);
				}
				catch(WDErreurNonFatale err)
				{
					err.catch_GEN();
				}
				catch(WDException err)
				{
					err.catch_GEN();
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD51MSG_TXT.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 206, 40);
				super.setQuid(3265982789472488234l);
				super.setChecksum("912213879");
				super.setNom("EDT_MENSAGEM");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("Campo de input");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setTaille(160);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 0);
				super.setTailleInitiale(206, 44);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("1"));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setIndication("Digite aqui...");
				super.setNumTab(2);
				super.setModeAscenseur(2, 2);
				// Together with the hint text set above, this controls what the empty field
				// displays before the user types.
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(4, "");
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0, false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(3421236, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f), -1, 0, 16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0, 0, 16184821, 2.000000, 2.000000, 0, 1, 0, null), 2, 0, 0, 0);
				super.setStyleSaisie(3421236, creerPolice_GEN("Roboto", -16.000000f, 2, 0, 1.000000f, 0.000000f));
				super.setStyleTexteIndication(12632256, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f), 0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0, 0, 3421236, 2.000000, 2.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
				super.setParamSaisieObligatoire(false, true);
				super.setParamErreurSaisieInvalide("", true, false, false);
				super.setParamErreurSaisieObligatoire("", true, false, false);
				super.setParamIndicationSaisieObligatoire(true, false, false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieInvalide(16777215, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f));
				super.setStylePictoErreurSaisieInvalide(21, 141);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDBTN_CAMERA extends WDBouton
		{
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					WDAPIFenetre.ouvreSoeur(GWDPSoftLOG.getInstance().mWD_WIN_CD51MSG_IMG);
				}
				catch(WDErreurNonFatale err)
				{
					err.catch_GEN();
				}
				catch(WDException err)
				{
					err.catch_GEN();
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_CD51MSG_TXT.this.getWDFenetreThis());
				super.setQuid(3265985972066801833l);
				super.setChecksum("935754937");
				super.setNom("BTN_CAMERA");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Button");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(210, 6);
				super.setTailleInitiale(38, 33);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0, false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(false);
				super.setImage("D:\\My Mobile Projects\\Usuario\\SoftLOG\\WNH12120.png?E5", 0, 1, 5, null, null, null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -18.000000f, 2, 0, 1.000000f, 0.000000f), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.000000, 2.000000, 0, 1, 0, null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.000000, 2.000000, 0, 1, 0, null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.000000, 2.000000, 0, 1, 0, null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.000000, 2.000000, 0, 1, 0, null));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
				super.setImageFond("", 1, 0, 1, 1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3, 3, 2);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Both children are built together with the super-field, but they are configured only in
		 * initialiserSousObjets.
		 */
		public GWDEDT_MENSAGEM mWD_EDT_MENSAGEM = new GWDEDT_MENSAGEM();
		public GWDBTN_CAMERA mWD_BTN_CAMERA = new GWDBTN_CAMERA();

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void declarerGlobale()
		{
		}

		/**
		 * Each child is initialised and then registered under its name, input field first. The
		 * super-field calls this from initialiserObjet, before it finishes its own initialisation.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_EDT_MENSAGEM.initialiserObjet();
			super.ajouter("EDT_MENSAGEM", mWD_EDT_MENSAGEM);
			mWD_BTN_CAMERA.initialiserObjet();
			super.ajouter("BTN_CAMERA", mWD_BTN_CAMERA);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD51MSG_TXT.this.getWDFenetreThis());
			super.setQuid(3265982686392789691l);
			super.setChecksum("911739886");
			super.setNom("SC_NoName1");
			super.setType(40);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 335);
			super.setTailleInitiale(256, 50);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
			super.setPersistant(false);
			super.setTailleUtile(254, 48);
			super.setTauxParallaxe(0, 0, false);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, -1, -1, 16184821, 15.000000, 15.000000, 1, 1, 0, null), 0, 0, 0, 0);
			// The children are initialised only after this super-field's own properties and
			// listeners are set.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Uses the standard bar, configured by the parameters in initialiserObjet below, rather
		 * than a custom layout.
		 */
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// This click comes from the left bar button, the only button enabled in
			// initialiserObjet.
			super.clicSurBoutonGauche();
			try
			{
				// Makes the looper of WIN_CD51MSG re-run its data source, so that list reflects
				// the status changes this window wrote to cd51mmsg.
				WDAPITable.tableAffiche(GWDPSoftLOG.getInstance().getWIN_CD51MSG().mWD_LOOP_CD51MSG, new WDChaineU("Reexecute"));
			}
			catch(WDErreurNonFatale err)
			{
				err.catch_GEN();
			}
			catch(WDException err)
			{
				err.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_CD51MSG_TXT.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Enables the left button, which drives clicSurBoutonGauche, and disables the right
			// one.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 2894632, true, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

	}

	/**
	 * All four fields must exist before initialiserObjet, which configures them and adds them to
	 * the window.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LOOP_MENSAGEM = new GWDLOOP_MENSAGEM();
		mWD_BTN_ENVIAR_MSG = new GWDBTN_ENVIAR_MSG();
		mWD_SC_NoName1 = new GWDSC_NoName1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3265899926692472568l);
		super.setChecksum("940601887");
		super.setNom("WIN_CD51MSG_TXT");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(8487036);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 407);
		super.setTitre("Envio de mensagem");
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
		mWD_LOOP_MENSAGEM.initialiserObjet();
		super.ajouter("LOOP_MENSAGEM", mWD_LOOP_MENSAGEM);
		mWD_BTN_ENVIAR_MSG.initialiserObjet();
		super.ajouter("BTN_ENVIAR_MSG", mWD_BTN_ENVIAR_MSG);
		mWD_SC_NoName1.initialiserObjet();
		super.ajouter("SC_NoName1", mWD_SC_NoName1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * The project and the element set are the same singleton that WDActiviteFenetre uses to find
	 * this window.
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

	/**
	 * Names the visual template; it must match the template of the images and frames used by the
	 * fields.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLODARK#WM";
	}

	/**
	 * The modes and flags below are fixed constants, so this window's bars, layout and theme do
	 * not change at run time.
	 */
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
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		// Reports a dark template, in line with the HoloDark template named above.
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		// The window is always reported as maximised, which fits the looper and super-field
		// anchors that stretch with its size.
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
}
