/*
 * Fills LOOP_CD55MROMD from a query in init and keeps each row's check box in step with the
 * database. Each row stores its key in an attribute tied to no control, its document text in a
 * label caption and its state in CBOX_OK. When the box changes, the handler finds the record by
 * that key, saves the new state and copies it back into the row. BTN_COD_BARRAS opens
 * WIN_COD_BARRAS.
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
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The documents page of a delivery: one row per document of QRY_LISTAR_DOCUMENTOS, whose
 * parameters WIN_CD55M940I sets. Ticking a row's CBOX_OK saves romdiok in cd55mromd.
 */
public class GWDFIIW_CD55M940B extends WDFenetreInterne
{
	class GWDLOOP_CD55MROMD extends WDZoneRepetee
	{
		/**
		 * Holds the row's romdid key. No control is bound to it, so it is never shown, but CBOX_OK
		 * reads it to find the record.
		 */
		class GWDATT_ROMDID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ROMDID");
				super.terminerInitialisation();
			}
		}
		public GWDATT_ROMDID mWD_ATT_ROMDID = new GWDATT_ROMDID();
		/**
		 * Copies the row's document value into the caption of STC_ROMDDOC.
		 */
		class GWDATT_DOCUMENTO extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DOCUMENTO");
				super.setChampAssocie(mWD_STC_ROMDDOC);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}
		public GWDATT_DOCUMENTO mWD_ATT_DOCUMENTO = new GWDATT_DOCUMENTO();
		class GWDATT_STATUS extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_STATUS");
				// The row's check box shows and sets this value.
				super.setChampAssocie(mWD_CBOX_OK);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		public GWDATT_STATUS mWD_ATT_STATUS = new GWDATT_STATUS();
		class GWDSTC_ROMDDOC extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("STC_ROMDDOC");
				super.terminerInitialisation();
			}
		}
		public GWDSTC_ROMDDOC mWD_STC_ROMDDOC = new GWDSTC_ROMDDOC();
		class GWDCBOX_OK extends WDInterrupteur
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("CBOX_OK");
				super.setLibelle("OK");
				// Turns on the modification listener, which is what makes modification below run
				// when the box changes.
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}

			/**
			 * The tick goes to the row's document in cd55mromd.
			 */
			@Override
			public void modification()
			{
				super.modification();
				try
				{
					// Seeks the cd55mromd record whose romdid equals this row's ATT_ROMDID. The
					// write happens only when the seek finds it, so a key missing from the file
					// changes nothing in the database.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd"), WDAPIHF.getRubriqueSansCasseNiAccent("romdid"), mWD_ATT_ROMDID).getBoolean()) {
						// Puts the box's current value (this) into romdiok of the record just
						// read; hModifie then saves it.
						WDAPIHF.getFichierSansCasseNiAccent("cd55mromd").getRubriqueSansCasseNiAccent("romdiok").setValeur(this);
						// A failed hModifie shows the error with hErreurInfo's detail text, and
						// the row attribute is still updated below.
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd")).opEgal(false, 0)) {
							WDAPIDialogue.erreur("Não foi possível gravar o documento.", new String[] {WDAPIHF.hErreurInfo().getString()});
						}
					}
					// This runs whether or not the record was found or saved, so ATT_STATUS
					// follows the box even when the database did not change.
					mWD_ATT_STATUS.setValeur(this);
				}
				catch(WDErreurNonFatale e)
				{e.catch_GEN();
				}
				catch(WDException e)
				{e.catch_GEN();
				}
			}
		}
		public GWDCBOX_OK mWD_CBOX_OK = new GWDCBOX_OK();

		/**
		 * Attributes are registered before the controls, in the order ATT_ROMDID, ATT_DOCUMENTO,
		 * ATT_STATUS, which is the order of the values init passes for each row. The controls they
		 * point at already exist, because the field initialisers ran when the looper was built.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("LOOP_CD55MROMD");
			mWD_ATT_ROMDID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ROMDID);
			mWD_ATT_DOCUMENTO.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DOCUMENTO);
			mWD_ATT_STATUS.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_STATUS);
			mWD_STC_ROMDDOC.initialiserObjet();
			super.ajouterChamp("STC_ROMDDOC", mWD_STC_ROMDDOC);
			mWD_CBOX_OK.initialiserObjet();
			super.ajouterChamp("CBOX_OK", mWD_CBOX_OK);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_COD_BARRAS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("BTN_COD_BARRAS");
			super.setLibelle("Código de barras");
			activerEcoute();
			super.terminerInitialisation();
		}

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
				// Opens WIN_COD_BARRAS, taken from the project singleton, as a child of the
				// current window.
				WDAPIFenetre.ouvreFille(GWDPSoftLOG.getInstance().mWD_WIN_COD_BARRAS);
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();
			}
			catch(WDException e)
			{e.catch_GEN();
			}
		}
	}

	public GWDLOOP_CD55MROMD mWD_LOOP_CD55MROMD;
	public GWDBTN_COD_BARRAS mWD_BTN_COD_BARRAS;

	@Override
	public void declarerGlobale( WDObjet [] tabGlo )
	{
		super.declarerGlobale( tabGlo,0,0 );
	}

	/**
	 * One row per document of the delivery.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// If the query fails to run, the page shows the error and returns with an empty
			// looper.
			if(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_documentos"), new WDEntier4(0)).opEgal(false, 0)) {
				WDAPIDialogue.erreur("Ocorreu um problema ao ler os documentos.", new String[] {WDAPIHF.hErreurInfo(1070).getString()});
				return;
			}
			// Reads from the first row and stops once hEnDehors reports a position past the end,
			// so an empty result adds no rows.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_documentos"));
			while(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_documentos")).opEgal(false, 0)) {
				// The three values go into ATT_ROMDID, ATT_DOCUMENTO and ATT_STATUS in that order.
				// Reordering either side mixes up key, caption and state.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_CD55MROMD, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("qry_listar_documentos").getRubriqueSansCasseNiAccent("romdid"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_documentos").getRubriqueSansCasseNiAccent("romddoc"),WDAPIHF.getFichierSansCasseNiAccent("qry_listar_documentos").getRubriqueSansCasseNiAccent("romdiok")});
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_documentos"));
			}
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listar_documentos"));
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
		super.setNom( "IW_CD55M940B" );
		super.setTailleInitiale( 320, 480 );
		// Uses the fields that creerChamps assigns. They are null until it runs, so creerChamps
		// has to come first.
		mWD_LOOP_CD55MROMD.initialiserObjet();
		super.ajouter("LOOP_CD55MROMD", mWD_LOOP_CD55MROMD);
		mWD_BTN_COD_BARRAS.initialiserObjet();
		super.ajouter("BTN_COD_BARRAS", mWD_BTN_COD_BARRAS);
		activerEcoute();
		super.terminerInitialisation();
	}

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

	@Override
	protected void creerChamps()
	{
		mWD_LOOP_CD55MROMD = new GWDLOOP_CD55MROMD();
		mWD_BTN_COD_BARRAS = new GWDBTN_COD_BARRAS();
	}
}
