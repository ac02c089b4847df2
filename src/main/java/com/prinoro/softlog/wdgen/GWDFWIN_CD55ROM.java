/*
 * When opened, init connects to the database through a shared routine. It runs
 * qry_listar_romaneios filtered by the global vWD_motorista and copies each result into
 * LOOP_ROMANEIOS, closing the window if either step fails. Each row keeps four values but shows
 * only ROMCID. Choosing a row asks for confirmation, then clears the local tables and loads the
 * chosen id through shared routines, and closes the window on success.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The driver's open romaneios on the central; choosing one loads it on the device.
 */
public class GWDFWIN_CD55ROM extends WDFenetre
{
	class GWDLOOP_ROMANEIOS extends WDZoneRepetee
	{
		/**
		 * Only this attribute is bound to a control: it puts romcid into STC_ROMCID's caption.
		 * ATT_DATA, ATT_PESO and ATT_QTD hold their values without showing them.
		 */
		class GWDATT_ROMCID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ROMCID");
				super.setChampAssocie(mWD_STC_ROMCID);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}
		public GWDATT_ROMCID mWD_ATT_ROMCID = new GWDATT_ROMCID();
		class GWDATT_DATA extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DATA");
				super.terminerInitialisation();
			}
		}
		public GWDATT_DATA mWD_ATT_DATA = new GWDATT_DATA();
		class GWDATT_PESO extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PESO");
				super.terminerInitialisation();
			}
		}
		public GWDATT_PESO mWD_ATT_PESO = new GWDATT_PESO();
		class GWDATT_QTD extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_QTD");
				super.terminerInitialisation();
			}
		}
		public GWDATT_QTD mWD_ATT_QTD = new GWDATT_QTD();
		class GWDSTC_ROMCID extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("STC_ROMCID");
				super.terminerInitialisation();
			}
		}
		public GWDSTC_ROMCID mWD_STC_ROMCID = new GWDSTC_ROMCID();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("LOOP_ROMANEIOS");
			super.setVisibleInitial(true);
			mWD_ATT_ROMCID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ROMCID);
			mWD_ATT_DATA.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DATA);
			mWD_ATT_PESO.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PESO);
			mWD_ATT_QTD.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_QTD);
			mWD_STC_ROMCID.initialiserObjet();
			super.ajouterChamp("STC_ROMCID", mWD_STC_ROMCID);
			// Turns on the selection listener, which is what makes selectionLigne run when a row
			// is chosen.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		/**
		 * The chosen romaneio, once confirmed, replaces what the device holds.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Only an answer of 1 goes on; any other answer leaves the device data and the
				// window as they were.
				if(WDAPIDialogue.dialogue(5).opEgal(1, 0)) {
					// Positions cd55romc on the chosen id before the clear and load routines run.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55romc"), WDAPIHF.getRubriqueSansCasseNiAccent("romcid"), mWD_ATT_ROMCID);
					// Clearing runs before loading, so a failed clear returns with nothing loaded
					// and the window still open.
					if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_LIMPAR_TABELAS().opEgal(false, 0)) {
						return;
					}
					// Loads by the row's ATT_ROMCID, then closes this window.
					GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CARREGAR_ROMANEIO(mWD_ATT_ROMCID);
					WDAPIFenetre.ferme(GWDPSoftLOG.getInstance().mWD_WIN_CD55ROM);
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

	public GWDLOOP_ROMANEIOS mWD_LOOP_ROMANEIOS;

	@Override
	public void init()
	{
		super.init();
		try
		{
			// With no database connection the window closes at once, before the query parameter is
			// set.
			if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().opEgal(false, 0)) {
				WDAPIFenetre.ferme(GWDPSoftLOG.getInstance().mWD_WIN_CD55ROM);
				return;
			}
			// The parameter must be set before hExecuteRequete for the filter on param_romcmotid
			// to take effect.
			WDAPIHF.getFichierSansCasseNiAccent("qry_listar_romaneios").getRubriqueSansCasseNiAccent("param_romcmotid").setValeur(GWDPSoftLOG.getInstance().vWD_motorista);
			if(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_romaneios"), new WDEntier4(0)).opEgal(false, 0)) {
				WDAPIDialogue.erreur("Ocorreu um problema durante o procedimento ler romaneio.", new String[] {WDAPIHF.hErreurInfo(1070).getString()});
				WDAPIFenetre.ferme(GWDPSoftLOG.getInstance().mWD_WIN_CD55ROM);
				return;
			}
			// Reads from the first row until hEnDehors is true; an empty result leaves the looper
			// empty but the window open.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_romaneios"));
			while(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_romaneios")).opEgal(false, 0)) {
				// Values go in attribute registration order: romcid, romcdat, romcpes and romcqtd
				// into ATT_ROMCID, ATT_DATA, ATT_PESO and ATT_QTD.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_ROMANEIOS, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("qry_listar_romaneios").getRubriqueSansCasseNiAccent("romcid"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_romaneios").getRubriqueSansCasseNiAccent("romcdat"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_romaneios").getRubriqueSansCasseNiAccent("romcpes"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_romaneios").getRubriqueSansCasseNiAccent("romcqtd")});
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_romaneios"));
			}
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_romaneios"));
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
		setNom("WIN_CD55ROM");
		setType(1);
		setTitre("Romaneios");
		setTailleInitiale(320,480);
		activerEcoute();
		mWD_LOOP_ROMANEIOS.initialiserObjet();
		ajouter("LOOP_ROMANEIOS", mWD_LOOP_ROMANEIOS);
		terminerInitialisation();
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet dereferences this field, so this must run first.
		mWD_LOOP_ROMANEIOS = new GWDLOOP_ROMANEIOS();
	}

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
	 * Gives the activity the window instance kept on the GWDPSoftLOG singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_CD55ROM;
		}
	}
}
