/*
 * Internal window for one delivery stop, built from the current cd55mromi record: it shows the
 * address and offers arrival, departure and map actions. init enables the arrival or departure
 * button from the stamps already in that record. The arrival click writes the stamps locally,
 * copies them to the server file cd55romi when a connection opens, and then records a GPS
 * position. The departure click checks the document list in IW_CD55M940B, stamps the departure,
 * calls the send routine, marks the row in WIN_CD55M940 and closes the window. All steps share
 * state through GWDPSoftLOG globals: vWD_endereco, vWD_gnID_ROMI, vWD_gloMinhaPosicao and
 * vWD_esta_conectado.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Each control is an inner class, so it reaches this window through GWDFIIW_CD55M940A.this. The
 * five control fields stay null until creerChamps runs.
 */
public class GWDFIIW_CD55M940A extends WDFenetreInterne
{
	/**
	 * Title label with a fixed caption. Its activerEcoute is empty, so it has no click handling.
	 */
	class GWDSTC_TITULO_1 extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the control to the enclosing internal window instance, so the parent is
			// known before the rest of the setup runs.
			super.setFenetreInterne(  GWDFIIW_CD55M940A.this.getWDFenetreInterneThis() );

			super.setQuid( 2978350740838439215l);
			super.setChecksum( "763861183");

			super.setNom( "STC_TITULO_1");
			super.setType( 3);
			super.setBulle( "");
			super.setTypeSaisie( 0);
			super.setMasqueSaisie( new WDChaineU( "0"));
			super.setLibelle( "Endere"+(char)231+"o de Entrega");
			super.setNote( "", "");
			super.setCurseurSouris( 0);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 0, 0);
			super.setTailleInitiale( 320, 47);
			super.setPlan( 0);
			super.setCadrageHorizontal( 1);
			super.setCadrageVertical( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 1);
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse( 0);
			super.setTauxParallaxe( 0, 0, false);
			super.setPresenceLibelle( true);
			super.setStyleLibelle( 16777215, 8487036, creerPolice_GEN("Droid Sans",-9,2,0,1,0), 3, 0, 16777215, 0);
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, 8487036, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200);
			super.setMiseABlancSiZero( true);
			super.setOpacite( 100);

			activerEcoute();

			// terminerInitialisation closes the setup sequence and comes after every setter and
			// after activerEcoute.
			super.terminerInitialisation();
		}
	}
	/**
	 * Address label. Its caption starts empty; declarerGlobale fills its value from the global
	 * vWD_endereco when the window opens.
	 */
	class GWDSTC_ENDERECO extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(  GWDFIIW_CD55M940A.this.getWDFenetreInterneThis() );

			super.setQuid( 2980931853013529523l);
			super.setChecksum( "803413701");

			super.setNom( "STC_ENDERECO");
			super.setType( 3);
			super.setBulle( "");
			super.setTypeSaisie( 0);
			super.setMasqueSaisie( new WDChaineU( "0"));
			super.setLibelle( "");
			super.setNote( "", "");
			super.setCurseurSouris( 0);
			super.setEtatInitial( 0);
			// Sits at y 46, just under the 47-pixel-high title, so the two labels overlap by one
			// pixel.
			super.setPositionInitiale( 0, 46);
			super.setTailleInitiale( 320, 231);
			super.setPlan( 0);
			super.setCadrageHorizontal( 0);
			super.setCadrageVertical( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 2);
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse( 0);
			super.setTauxParallaxe( 0, 0, false);
			super.setPresenceLibelle( true);
			super.setStyleLibelle( 16777215, 5592144, creerPolice_GEN("Droid Sans",-9,2,0,1,0), 4, 0, 16777215, 0);
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( "##SYSTEM##D:\\My Mobile Projects\\Autor\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Banner_Bottom.png?_3NP_4_4_4_4", new int []{1,4,1,2,2,2,1,4,1}, new int []{4,4,4,4}, 5592144, 1, 4, null), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200);
			super.setMiseABlancSiZero( true);
			super.setOpacite( 100);

			activerEcoute();

			super.terminerInitialisation();
		}
	}
	/**
	 * Arrival button. A click stamps the arrival locally, copies it to the server when possible,
	 * stamps cd55mromc once, saves a GPS position and then sets BTN_SAIDA to state 0.
	 */
	class GWDBTN_CHEGADA extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				// Asks question 1 and checks whether the answer equals 2. In that case the control
				// in context gets state 0 and donneFocusEtRetourUtilisateur is called with it.
				if(WDAPIDialogue.dialogue(1).opEgal( 2, 0))
				{
					WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_ETAT, 0);
					WDAPIDivers.donneFocusEtRetourUtilisateur(WDContexte.getMoiMeme());
				}

				// From here on this button carries state 4, the same value init gives it once an
				// arrival stamp exists.
				setProp( EWDPropriete.PROP_ETAT, 4);

				// vWD_gnID_ROMI is cleared before processing and only holds a record id around the
				// position calls further down.
				GWDPSoftLOG.getInstance().vWD_gnID_ROMI.setValeur( 0);
				WDAPIFenetre.titreSuivant("Processando chegada...");
				WDAPIDivers.sablier( new WDBooleen(true).getInt());
				// The arrival date goes into the local record as a YYYYMMDD string. init later
				// reads this field through val, so any nonzero stamp counts as "arrived".
				WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che").setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"YYYYMMDD"));
				// Only the first six characters of the system time string are kept. The departure
				// stamps and the server audit time use the same rule.
				WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romihor_che").setValeur( WDAPIChaine.gauche(WDAPIDate.heureSys(),6));

				WDAPIFenetre.titreSuivant("Estabelendo conex"+(char)227+"o...");
				// The server part runs only if the connect routine returns true. Otherwise the
				// arrival stays in the local file only.
				if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().opEgal( true, 0))
				{
					WDAPIFenetre.titreSuivant("Conex"+(char)227+"o estabelecida...");
					// The server record is found by the romiid of the local record, and written only
					// when the search finds it.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"), WDAPIHF.getRubriqueSansCasseNiAccent("romiid"), WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiid"));
					WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romidat_che").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che"));
					WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romihor_che").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romihor_che"));
					// Coordinates are copied from the local record only while the server latitude
					// equals 0. A server row that already has a position, for example latitude
					// -23.5, keeps it.
					if(WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romilat").opEgal(0,0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romilat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilat"));
						WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romilon").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilon"));
					}
					// The audit fields record the driver from the global vWD_motorista, with the
					// current date and time. They are set on the buffer whether or not the search
					// matched.
					WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_usu").setValeur(GWDPSoftLOG.getInstance().vWD_motorista);
					WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_dat").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_hor").setValeur( WDAPIChaine.gauche(WDAPIDate.heureSys(),6));
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cd55romi")).getBoolean())
					{
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"));
					}

					// In this handler the connection is closed only in the connected branch.
					// vWD_esta_conectado is then set back to false so other code sees it as
					// offline.
					WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("CONN_HFSQL"));
					GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);
	
				}
				else
				{
					// Offline case. Only a toast is shown; the local stamps set above are still
					// saved further down.
					WDAPIToast.toastAffiche("N"+(char)227+"o foi poss"+(char)237+"vel conectar, somente local!",0,2,1);
					
				}

				
				// cd55mromc gets a date and time only while romcdat is still 0. A second arrival
				// on another stop of the same record leaves the first stamp unchanged.
				if(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcdat").opEgal(0,0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcdat").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romchor").setValeur(WDAPIChaine.gauche(WDAPIDate.heureSys(),6));
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc"));
				}

				// The hourglass is turned off and the title cleared before the blocking info
				// dialog, so the user is not left with a busy cursor.
				WDAPIDivers.sablier( new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");

				WDAPIDialogue.info("Chegada conclu"+(char)237+"da!");

				// vWD_gnID_ROMI holds the local romiid only while the position is fetched and
				// saved, then goes back to 0.
				GWDPSoftLOG.getInstance().vWD_gnID_ROMI.setValeur( WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiid"));
				WDAPIFenetre.titreSuivant("Enviando posi"+(char)231+(char)227+"o...");
				WDAPIDivers.sablier( new WDBooleen(true).getInt());
				if(GWDCPROTINAS_GLOBAIS.fWD_pegarGeoLocalizacao().opEgal( true, 0))
				{
					GWDCPROTINAS_GLOBAIS.fWD_gravarGeoLocalizacao(GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao);
				}
				GWDPSoftLOG.getInstance().vWD_gnID_ROMI.setValeur( 0);

				// Latitude and longitude are taken from vWD_gloMinhaPosicao even when
				// fWD_pegarGeoLocalizacao returned false. In that case the values are whatever
				// that global already held.
				WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilat").setValeur(GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao.getProp(EWDPropriete.PROP_LATITUDE));
				WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilon").setValeur(GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao.getProp(EWDPropriete.PROP_LONGITUDE));
                // This is the only hModifie on cd55mromi in this handler. It saves the arrival
                // date and time set at the start together with the coordinates.
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));

				WDAPIDivers.sablier( new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");

				// BTN_SAIDA gets state 0, the value init gives it when an arrival exists and no
				// departure does.
				mWD_BTN_SAIDA.setProp(EWDPropriete.PROP_ETAT, 0);
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				// Both catch blocks pass the error to the framework's catch_GEN, so a failure ends
				// the handler without rethrowing.
				erreurNonFatale.catch_GEN();
			}
			catch (WDException exception)
			{
				exception.catch_GEN();
			}
		}


		@Override
		public void activerEcoute()
		{
			// Registers the click listener. Without this call clicSurBoutonGauche would not be
			// reached for this button.
			super.activerEcouteurClic();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(  GWDFIIW_CD55M940A.this.getWDFenetreInterneThis() );

			super.setQuid( 3228071590131595072l);
			super.setChecksum( "1142909026");

			super.setNom( "BTN_CHEGADA");
			super.setType( 4);
			super.setBulle( "");
			super.setLibelle( "Chegada");
			super.setMenuContextuelSysteme();
			super.setNote( "", "");
			super.setCurseurSouris( 0);
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 11, 283);
			super.setTailleInitiale( 145, 68);
			super.setPlan( 0);
			super.setImageEtat( 5);
			super.setImageFondEtat( 5);
			super.setTailleMin( 0, 0);
			super.setTailleMax( 134217727, 134217727);
			super.setVisibleInitial( true);
			super.setAltitude( 3);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab( 2);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 1);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setTauxParallaxe( 0, 0, false);
			super.setLibelleVAlign( 2);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "D:\\My Mobile Projects\\Autor\\SoftLOG\\IOB13372xDark.png?E5", 0, 1, 5, null, null, null);
			super.setOpacite( 100);
			super.setStyleLibelleRepos( 2894632, creerPolice_GEN("Droid Sans",-11,2,0,1,0), 0, 8421504);
			super.setStyleLibelleSurvol( 2894632, creerPolice_GEN("Droid Sans",-11,2,0,1,0), 0, 8421504);
			super.setStyleLibelleEnfonce( 2894632, creerPolice_GEN("Droid Sans",-11,2,0,1,0), 0, 8421504);
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN( 27, 4628426, 8010, 4628426, 4.5, 4.5, 1, 1, 0, null));
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 27, 4628426, 8010, 4628426, 4.5, 4.5, 1, 1, 0, null));
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 27, 4628426, 8010, 4628426, 4.5, 4.5, 1, 1, 0, null));
			super.setCadreGrise( WDCadreFactory.creerCadre_GEN( 27, 4628426, 8010, 4628426, 4.5, 4.5, 1, 1, 0, null));
			super.setImageFond9Images( new int []{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			super.setImageFond( "", 1, 0, 1, 1);
			super.setParamAnimationChamp( 41, 32, 300);
			super.setParamAnimationChamp( 42, 1, 200);
			super.setMarges( 3, 3, 2);

			activerEcoute();

			super.terminerInitialisation();
		}
	}
	/**
	 * Departure button. A click checks the documents, stamps and saves the departure, tries to
	 * send it to the server, records a position, marks the stop in the parent list and closes the
	 * window.
	 */
	class GWDBTN_SAIDA extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// vWD_vrwConfirm counts the documents whose status is set. vWD_vrwErro holds the
			// connection result that is appended to the final message.
			WDObjet vWD_vrwConfirm = new WDEntier4();
			WDObjet vWD_vrwErro = new WDChaineU();

			try
			{
				vWD_vrwConfirm.setValeur(0);
				// The control in context gets state 4 at the start of processing.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ETAT, 4);

				// Count the documents whose status attribute is set
				IWDParcours parcoursDocumentos = null;
				try
				{
					// This walks every row of the document list in IW_CD55M940B and counts those
					// whose ATT_STATUS is true. With 5 rows and 3 marked, vWD_vrwConfirm ends at
					// 3.
					parcoursDocumentos = WDParcoursChamp.pourTout(GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD, 2);
					while(parcoursDocumentos.testParcours())
					{
						if(GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD.mWD_ATT_STATUS.opEgal( true, 0))
						{
							vWD_vrwConfirm.opInc();
						}
					}
				}
				finally
				{
					// finParcours releases the list walk even if a test or increment throws.
					if(parcoursDocumentos != null)
					{
						parcoursDocumentos.finParcours();
					}
				}
				
				// The occurrence count is read, and question 2 shown, only when the marked count
				// differs from the number of rows. With 3 marked of 5 the question appears; with 5
				// of 5 it is skipped because && stops early.
				if(vWD_vrwConfirm.opDiff( (WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPSoftLOG.getInstance().getIW_CD55M940B().mWD_LOOP_CD55MROMD))) && WDAPIDialogue.dialogue(2).opEgal( 2, 0))
				{
					WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_ETAT, 0);
					WDAPIDivers.donneFocusEtRetourUtilisateur(this);
				}
				
				// Question 3 is asked on every click, whatever the document count was.
				if(WDAPIDialogue.dialogue(3).opEgal( 2, 0))
				{
					WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_ETAT, 0);
					WDAPIDivers.donneFocusEtRetourUtilisateur(this);
				}
				
				
				GWDPSoftLOG.getInstance().vWD_gnID_ROMI.setValeur( 0);
				WDAPIFenetre.titreSuivant("Processando sa"+(char)237+"da...");
				WDAPIDivers.sablier( new WDBooleen(true).getInt());
				// Unlike the arrival, the departure date and time are saved to the local record
				// right away. A later connection failure therefore keeps them.
				WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai").setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"YYYYMMDD"));
				WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romihor_sai").setValeur( WDAPIChaine.gauche(WDAPIDate.heureSys(),6));
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));
				
				// The suffix is reset before the connection try, so it always ends up as one of
				// the two texts set below.
				vWD_vrwErro.setValeur("");
				WDAPIFenetre.titreSuivant("Estabelendo conex"+(char)227+"o...");
				WDAPIVM.multitache( new WDEntier4(-1));
				if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().opEgal( true, 0))
				{
					vWD_vrwErro.setValeur("Conectou ao Servidor.");
					// The send routine is called only when the connection succeeded. Nothing here
					// checks its result.
					GWDCPROTINAS_GLOBAIS.fWD_rOTINA_ENVIAR_ENTREGA();
				}
				else
				{
					vWD_vrwErro.setValeur("Somente local.");
				}

				// Here the connection is closed and the flag cleared on both branches, including
				// after a failed connect.
				WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("CONN_HFSQL"));
				GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);


				WDAPIDivers.sablier( new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");
				
				// The suffix is appended to the success text. A connected run ends with the phrase
				// plus "Conectou ao Servidor.", an offline run with "Somente local.".
				WDAPIDialogue.info(new WDChaineU("Sa"+(char)237+"da conclu"+(char)237+"da com sucesso! ").opPlus(vWD_vrwErro).getString());

				GWDPSoftLOG.getInstance().vWD_gnID_ROMI.setValeur( WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiid"));
				WDAPIFenetre.titreSuivant("Enviando posi"+(char)231+(char)227+"o...");
				WDAPIDivers.sablier( new WDBooleen(true).getInt());
				// Same position pattern as the arrival: the record id is set, a position is
				// fetched and saved if available, then the id is cleared. This handler does not
				// write coordinates into cd55mromi.
				if(GWDCPROTINAS_GLOBAIS.fWD_pegarGeoLocalizacao().opEgal( true, 0))
				{
					GWDCPROTINAS_GLOBAIS.fWD_gravarGeoLocalizacao(GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao);
				}
				GWDPSoftLOG.getInstance().vWD_gnID_ROMI.setValeur( 0);

				WDAPIDivers.sablier( new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");

				// The current row of the list in WIN_CD55M940 gets the status value 65280, then
				// the window is closed.
				GWDPSoftLOG.getInstance().getWIN_CD55M940().mWD_LOOP_ROMANEIOS.mWD_ATT_STATUS.setValeur( 65280);
				// WDContexte.getMaFenetre closes the window that holds this control, after the
				// parent row was updated.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());

			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch (WDException exception)
			{
				exception.catch_GEN();
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(  GWDFIIW_CD55M940A.this.getWDFenetreInterneThis() );

			super.setQuid( 3228071637376442905l);
			super.setChecksum( "1143116614");

			super.setNom( "BTN_SAIDA");
			super.setType( 4);
			super.setBulle( "");
			super.setLibelle( "Sa"+(char)237+"da");
			super.setMenuContextuelSysteme();
			super.setNote( "", "");
			super.setCurseurSouris( 0);
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 165, 283);
			super.setTailleInitiale( 145, 68);
			super.setPlan( 0);
			super.setImageEtat( 5);
			super.setImageFondEtat( 5);
			super.setTailleMin( 0, 0);
			super.setTailleMax( 134217727, 134217727);
			super.setVisibleInitial( true);
			super.setAltitude( 4);
			super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab( 3);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 1);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setTauxParallaxe( 0, 0, false);
			super.setLibelleVAlign( 2);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "D:\\My Mobile Projects\\Autor\\SoftLOG\\IOB13374xDark.png?E5", 0, 1, 5, null, null, null);
			super.setOpacite( 100);
			super.setStyleLibelleRepos( 2894632, creerPolice_GEN("Droid Sans",-11,2,0,1,0), 0, 16777215);
			super.setStyleLibelleSurvol( 2894632, creerPolice_GEN("Droid Sans",-11,2,0,1,0), 0, 16777215);
			super.setStyleLibelleEnfonce( 2894632, creerPolice_GEN("Droid Sans",-11,2,0,1,0), 0, 16777215);
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN( 27, 4628426, 8010, 4628426, 4.5, 4.5, 1, 1, 0, null));
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 27, 4628426, 8010, 4628426, 4.5, 4.5, 1, 1, 0, null));
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 27, 4628426, 8010, 4628426, 4.5, 4.5, 1, 1, 0, null));
			super.setCadreGrise( WDCadreFactory.creerCadre_GEN( 27, 4628426, 8010, 4628426, 4.5, 4.5, 1, 1, 0, null));
			super.setImageFond9Images( new int []{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			super.setImageFond( "", 1, 0, 1, 1);
			super.setParamAnimationChamp( 41, 32, 300);
			super.setParamAnimationChamp( 42, 1, 200);
			super.setMarges( 3, 3, 2);

			activerEcoute();

			super.terminerInitialisation();
		}
	}
	/**
	 * Map link. It builds a search address from the local record, gets the device position and
	 * opens a map from that position to the address.
	 */
	class GWDBTN_Link1 extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				// The street and number are joined, with spaces turned into "+", followed by the
				// district and the city the same way, then "-" UF and "," CEP, which are not
				// changed. Street "Rua Um", number "12", district "Vila Nova", city "Porto Alto",
				// UF "XX", CEP "12345000" gives "Rua+Um+12,Vila+Nova,Porto+Alto-XX,12345000".
				GWDPSoftLOG.getInstance().vWD_endereco.setValeur(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_num")),new WDChaineU(" "),new WDChaineU("+")).opPlus(",").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_bai"),new WDChaineU(" "),new WDChaineU("+"))).opPlus(",").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_cid"),new WDChaineU(" "),new WDChaineU("+"))).opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_uf")).opPlus(",").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiend_cep")));
				
				WDObjet vWD_m_oGeolocGPS = new WDInstance(new WDGeoPosition());
				// The GPS call gets a duration limit and a waiting message, and its result is
				// stored in a new WDGeoPosition instance.
				vWD_m_oGeolocGPS.setValeur( WDAPIGPS.gpsRecuperePosition(new WDDuree("0000020000"),new WDChaineU("Obtendo sua localiza"+(char)231+(char)227+"o...")));
				WDObjet vWD_oAdresse = new WDInstance(new WDAdresse());
				// The address text stored in the global is geocoded into a WDAdresse. The error
				// flag read below is checked right after this call.
				vWD_oAdresse.setValeur(WDAPIGeo.geoRecupereAdresse(GWDPSoftLOG.getInstance().vWD_endereco.getString()));
				// The map app is opened only when no error was flagged. Otherwise the user gets a
				// toast and nothing opens.
				if(WDObjet.ErreurDetectee.opEgal( false, 0))
				{
					WDAPIGeo.geoLanceAppli(vWD_m_oGeolocGPS, vWD_oAdresse.getProp(EWDPropriete.PROP_POSITION));
				}
				else
				{
					WDAPIToast.toastAffiche(new WDChaineU("GPS Indispon"+(char)237+"vel."));
				}
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch (WDException exception)
			{
				exception.catch_GEN();
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(  GWDFIIW_CD55M940A.this.getWDFenetreInterneThis() );

			super.setQuid( 3232933686103927892l);
			super.setChecksum( "863773571");

			super.setNom( "BTN_Link1");
			super.setType( 4);
			super.setBulle( "");
			super.setLibelle( "Mostrar no Mapa");
			super.setMenuContextuelSysteme();
			super.setNote( "", "");
			super.setCurseurSouris( 32649);
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 151, 244);
			super.setTailleInitiale( 161, 30);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( 134217727, 134217727);
			super.setVisibleInitial( true);
			super.setAltitude( 5);
			super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab( 1);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( true);
			super.setTauxParallaxe( 0, 0, false);
			super.setLibelleVAlign( 1);
			super.setLibelleHAlign( 2);
			super.setPresenceLibelle( true);
			super.setImage( "", 0, 1, 1, null, null, null);
			super.setOpacite( 100);
			super.setStyleLibelleRepos( 15054131, creerPolice_GEN("Droid Sans",-9,2,4,1,0), 0, 16777215);
			super.setStyleLibelleSurvol( 15054131, creerPolice_GEN("Droid Sans",-9,2,4,1,0), 0, 16777215);
			super.setStyleLibelleEnfonce( 15054131, creerPolice_GEN("Droid Sans",-9,2,4,1,0), 0, 16777215);
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, -1, 2, 2, 0, 1, 0, null));
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, -1, 2, 2, 0, 1, 0, null));
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, -1, 2, 2, 0, 1, 0, null));
			super.setCadreGrise( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, -1, 2, 2, 0, 1, 0, null));
			super.setImageFond( "", 1, 0, 1, 1);
			super.setParamAnimationChamp( 41, 32, 300);
			super.setParamAnimationChamp( 42, 1, 200);
			super.setMarges( 3, 3, 2);

			activerEcoute();

			super.terminerInitialisation();
		}
	}

	

	/**
	 * The framework's own reference to each control. They are created in creerChamps and then set
	 * up and registered in initialiserObjet.
	 */
	public GWDSTC_TITULO_1 mWD_STC_TITULO_1;
	public GWDSTC_ENDERECO mWD_STC_ENDERECO;
	public GWDBTN_CHEGADA mWD_BTN_CHEGADA;
	public GWDBTN_SAIDA mWD_BTN_SAIDA;
	public GWDBTN_Link1 mWD_BTN_Link1;


	/**
	 * Creates the control objects only. Their properties are applied later by initialiserObjet,
	 * which relies on these fields being filled first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_STC_TITULO_1 = new GWDSTC_TITULO_1();
		mWD_STC_ENDERECO = new GWDSTC_ENDERECO();
		mWD_BTN_CHEGADA = new GWDBTN_CHEGADA();
		mWD_BTN_SAIDA = new GWDBTN_SAIDA();
		mWD_BTN_Link1 = new GWDBTN_Link1();
	}


	/**
	 * Chooses the button states from the local stamps. With no arrival, CHEGADA gets 0 and SAIDA
	 * 4. With an arrival but no departure, CHEGADA gets 4 and SAIDA 0. With both, both get 4.
	 */
	@Override
	public void init()
	{
		super.init();

		try
		{

			// val turns the stored date string into a number, so an empty or all-zero stamp
			// compares equal to 0 and counts as "not yet arrived".
			if(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che")).opEgal( 0, 0))
			{
				mWD_BTN_CHEGADA.setProp( EWDPropriete.PROP_ETAT, 0);
				mWD_BTN_SAIDA.setProp(EWDPropriete.PROP_ETAT, 4);
			}
			else
			{
				mWD_BTN_CHEGADA.setProp( EWDPropriete.PROP_ETAT, 4);
				// The departure stamp is checked only once an arrival exists, so a departure
				// without an arrival still leaves SAIDA at 4 through the outer branch.
				if(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai")).opEgal( 0, 0))
				{
					mWD_BTN_SAIDA.setProp( EWDPropriete.PROP_ETAT, 0);
				}
				else
				{
					mWD_BTN_SAIDA.setProp( EWDPropriete.PROP_ETAT, 4);
				}
			}

		}
		catch (WDErreurNonFatale erreurNonFatale)
		{
			erreurNonFatale.catch_GEN();
		}
		catch (WDException exception)
		{
			exception.catch_GEN();
		}
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	
	/**
	 * Runs when the window's globals are declared. The parameter array is only measured, and the
	 * address label is filled from the global.
	 */
	@Override
	public void declarerGlobale( WDObjet[] parametresW)
	{
		super.declarerGlobale( parametresW, 0, 0);

		if (parametresW != null)
		{
			int nNB_ARGS = parametresW.length;
		}

		try
		{
			// Shows the address text currently held in vWD_endereco. A later change made by
			// BTN_Link1 is not copied back into the label here.
			mWD_STC_ENDERECO.setValeur(GWDPSoftLOG.getInstance().vWD_endereco);
		}
		catch (WDErreurNonFatale erreurNonFatale)
		{
			erreurNonFatale.catch_GEN();
		}
		catch (WDException exception)
		{
			exception.catch_GEN();
		}
	}
	
	
	/**
	 * Both getProjet and getEnsemble return the same project singleton, which also holds the
	 * globals used by the handlers.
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
	 * Applies the window's own properties first. Each control is then initialized and added under
	 * its name, in display order, and the window's setup is closed last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		super.setQuid( 2977158028490046367l);
		super.setChecksum( "833303059");

		super.setNom( "IW_CD55M940A");
		super.setMenuContextuelSysteme();
		super.setNote( "", "");
		super.setTailleInitiale( 320, 480);
		super.setTailleMin( 0, 0);
		super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond( -1);
		
		activerEcoute();

		// A control must be initialized before ajouter registers it, so its properties are set by
		// the time the window holds it.
		mWD_STC_TITULO_1.initialiserObjet();
		super.ajouter("STC_TITULO_1", mWD_STC_TITULO_1);

		mWD_STC_ENDERECO.initialiserObjet();
		super.ajouter("STC_ENDERECO", mWD_STC_ENDERECO);

		mWD_BTN_CHEGADA.initialiserObjet();
		super.ajouter("BTN_CHEGADA", mWD_BTN_CHEGADA);

		mWD_BTN_SAIDA.initialiserObjet();
		super.ajouter("BTN_SAIDA", mWD_BTN_SAIDA);

		mWD_BTN_Link1.initialiserObjet();
		super.ajouter("BTN_Link1", mWD_BTN_Link1);

		super.terminerInitialisation();
	}


	@Override
	public void activerEcoute()
	{
		

	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
