/*
 * Global procedures for an app that loads delivery trips onto the device, records deliveries,
 * reports GPS positions and sends messages. They are static methods on a singleton collection, and
 * the state they share (connection flags, GPS position, driver id, web-service URL, database and
 * server names) lives on the GWDPSoftLOG project instance. Most procedures open their runtime
 * context with initExecProcGlobale and close it with finExecProcGlobale in a finally block, so the
 * context is closed on early return and on error. Trip data is copied from server files (cd55romc,
 * cd55romi, cd55romd) into device copies (cd55mromc, cd55mromi, cd55mromd) when a trip is loaded,
 * and delivery results travel back from those copies when they are sent. Positions and messages
 * are posted to a web service, and positions are buffered in gpsposicaolocal when a post fails.
 */
package com.prinoro.softlog.wdgen;

import android.content.Intent;
import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Collection of global procedures registered as ROTINAS_GLOBAIS; getProjet and getEnsemble both
 * return the GWDPSoftLOG singleton, which also holds every shared variable these procedures read
 * and write.
 */
public class GWDCPROTINAS_GLOBAIS extends WDCollProcAndroid {
   /**
    * Single instance created in the static initializer when the class loads, so it exists before
    * init or any procedure uses it to open an execution context.
    */
   private static final GWDCPROTINAS_GLOBAIS ms_instance;

   public WDProjet getProjet() {
      return GWDPSoftLOG.getInstance();
   }

   public IWDEnsembleElement getEnsemble() {
      return GWDPSoftLOG.getInstance();
   }

   public static final GWDCPROTINAS_GLOBAIS getInstance() {
      return ms_instance;
   }

   /**
    * Runs the collection's declaration phase on the singleton and then closes it; term below
    * performs the matching termination steps.
    */
   public static void init() {
      ms_instance.initDeclarationCollection();
      finDeclarationCollection();
   }

   public static void term() {
      ms_instance.initTerminaisonCollection();
      finTerminaisonCollection();
   }

   /**
    * Opens CONN_HFSQL with settings read from cd55config and returns a boolean. When
    * vWD_esta_conectado is already true it returns true at once without testing the link, so code
    * that closes the connection must also reset that flag. It fails with a toast when there is no
    * internet or no configuration record. When the server cannot be reached, vWD_esta_conectado
    * stays false and the app keeps working on local files.
    */
   public static WDObjet fWD_rOTINA_CONECTA_BD() {
      ms_instance.initExecProcGlobale("ROTINA_CONECTA_BD");

      try {
         if (GWDPSoftLOG.getInstance().vWD_esta_conectado.opEgal(true, 0)) {
            return new WDBooleen(true);
         }

         // Offline: both flags go false, so other code can tell "no internet" apart from "server
         // unreachable".
         if (!WDAPINet.internetConnecte().getBoolean()) {
            WDAPIToast.toastAffiche("Sem internet para conexão.", 0, 2, 1);
            GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);
            GWDPSoftLOG.getInstance().vWD_tem_internet.setValeur(false);
            return new WDBooleen(false);
         }

         GWDPSoftLOG.getInstance().vWD_tem_internet.setValeur(true);
         // The configuration is a single record looked up by configid 1; if it is missing, no
         // connection property is changed and false is returned.
         if (!WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55config"), WDAPIHF.getRubriqueSansCasseNiAccent("configid"), new WDEntier4(1)).getBoolean()) {
            WDAPIToast.toastAffiche("Arquivo de configuração não existe.", 0, 2, 1);
            return new WDBooleen(false);
         }

         // The connection settings are stored encrypted in the local configuration file
         WDAPIHF.getConnexion("CONN_HFSQL").setProp(EWDPropriete.PROP_SERVEUR, WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configserv_ext"), "YOUR_CRYPT_KEY").opPlus(":5534"));
         // The server property set just above gets ":5534" appended, e.g. a decrypted value "srv"
         // becomes "srv:5534". The database, user and password are decrypted from their own fields
         // with the same key and set without changes.
         WDAPIHF.getConnexion("CONN_HFSQL").setProp(EWDPropriete.PROP_BASEDEDONNEES, WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configbanco"), "YOUR_CRYPT_KEY"));
         WDAPIHF.getConnexion("CONN_HFSQL").setProp(EWDPropriete.PROP_UTILISATEUR, WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configuser"), "YOUR_CRYPT_KEY"));
         WDAPIHF.getConnexion("CONN_HFSQL").setProp(EWDPropriete.PROP_MOTDEPASSE, WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configsen"), "YOUR_CRYPT_KEY"));
         // The files are repointed after all connection properties are filled and before
         // hOuvreConnexion, the same order rotinaConectaBanco uses.
         fWD_rotinaSetaConexao();
         // On failure vWD_tem_internet stays true (it was set above) while vWD_esta_conectado goes
         // false, which marks "online but server unreachable".
         if (!WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("CONN_HFSQL")).getBoolean()) {
            WDAPIToast.toastAffiche("Não foi possível conectar ao Servidor, somente local.", 1, 1, 1);
            GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);
            return new WDBooleen(false);
         }

         GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(true);
         return new WDBooleen(true);
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Copies trip num from the server files into the device files: the items that have no departure
    * yet, all of its documents, and then the trip header. A failed insert empties the device
    * tables through ROTINA_LIMPAR_TABELAS and returns false, so a partly copied trip is not kept.
    * The header comes from the current cd55romc record, which this procedure never searches, so
    * the caller must position cd55romc on trip num. The hourglass and window title set at the
    * start are reset in finally on every path.
    */
   public static WDObjet fWD_rOTINA_CARREGAR_ROMANEIO(WDObjet num) {
      ms_instance.initExecProcGlobale("ROTINA_CARREGAR_ROMANEIO");

      try {
         WDAPIFenetre.titreSuivant("Carregando...");
         WDAPIDivers.sablier(new WDBooleen(true).getInt());
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"), WDAPIHF.getRubriqueSansCasseNiAccent("romiromcid"), num);

         while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cd55romi")).getBoolean()) {
            // Only items whose romidat_sai evaluates to 0 are copied. An empty departure date
            // gives val 0, so that item is taken; an item with a filled departure date is skipped.
            if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romidat_sai")).opEgal(0, 0)) {
               WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"), WDAPIHF.getFichierSansCasseNiAccent("cd55romi"));
               // The device copy's departure date and time are blanked, so delivery recording on
               // the device starts with no departure.
               WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai").setValeur("");
               WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romihor_sai").setValeur("");
               if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi")).getBoolean()) {
                  WDAPIToast.toastAffiche(new WDChaineU("Não foi possível gravar os itens de romaneio no dispositivo!"));
                  fWD_rOTINA_LIMPAR_TABELAS();
                  return new WDBooleen(false);
               }
            }

            // hLitSuivant on the romiromcid key steps through this trip's items; hTrouve turns
            // false once the key no longer matches num, and that ends the loop.
            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"), WDAPIHF.getRubriqueSansCasseNiAccent("romiromcid"));
         }

         if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cd55romd"), WDAPIHF.getRubriqueSansCasseNiAccent("romdromcid"), num).getBoolean()) {
            // A do-while fits here because the first search has already found a document; the loop
            // stops when hTrouve reports no further document for num.
            do {
               WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd"), WDAPIHF.getFichierSansCasseNiAccent("cd55romd"));
               if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd")).getBoolean()) {
                  WDAPIToast.toastAffiche(new WDChaineU("Não foi possível gravar os Documentos no dispositivo!"));
                  fWD_rOTINA_LIMPAR_TABELAS();
                  return new WDBooleen(false);
               }

               WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cd55romd"), WDAPIHF.getRubriqueSansCasseNiAccent("romdromcid"));
            } while(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cd55romd")).opEgal(false, 0));
         } else {
            // A trip without documents is not treated as an error: a toast is shown and copying
            // continues with the header.
            WDAPIToast.toastAffiche(new WDChaineU("Nenhum documento encontrado para o romaneio selecionado!"));
         }

         WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc"), WDAPIHF.getFichierSansCasseNiAccent("cd55romc"));
         // romcdat and romchor start at zero on the device; ROTINA_ENCERRAR_ROMANEIO reads a zero
         // romcdat as "no delivery recorded" and refuses to close the trip.
         WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcdat").setValeur(0);
         WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romchor").setValeur(0);
         if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc")).getBoolean()) {
            WDAPIToast.toastAffiche(new WDChaineU("Não foi possível gravar o romaneio no dispositivo!"));
            fWD_rOTINA_LIMPAR_TABELAS();
            return new WDBooleen(false);
         }

         // Leaves cd55mromc positioned on its first record, which is where GravarGeoLocalizacao
         // and ROTINA_INCLUIR read romcid from.
         WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc"));
         return new WDBooleen(true);
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         WDAPIDivers.sablier(new WDBooleen(false).getInt());
         WDAPIFenetre.titreSuivant("");
         finExecProcGlobale();
      }
   }

   /**
    * Refreshes the login table cd55mmot from the server record of driver motid. A missing driver
    * or an empty motsen returns false and leaves cd55mmot untouched. Otherwise cd55mmot is emptied
    * first so it holds only this driver, and then the record is copied and added. If the copy or
    * the add fails, cd55mmot stays empty and false is returned.
    */
   public static WDObjet fWD_rotinaAtualizaMotorista(WDObjet motid) {
      ms_instance.initExecProcGlobale("RotinaAtualizaMotorista");

      try {
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mot"), WDAPIHF.getRubriqueSansCasseNiAccent("motid"), motid);
         if (WDAPIHF.hTrouve().opEgal(false, 0)) {
            WDAPIToast.toastAffiche(new WDChaineU("Motorista ").opPlus(motid).opPlus(" não existe mais na central"));
            return new WDBooleen(false);
         } else if (WDAPIHF.getFichierSansCasseNiAccent("cd55mot").getRubriqueSansCasseNiAccent("motsen").opEgal("", 0)) {
            WDAPIToast.toastAffiche(new WDChaineU("Motorista ").opPlus(motid).opPlus(" não tem senha definida"));
            return new WDBooleen(false);
         } else {
            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot"));
            // && evaluates left to right and stops early, so hAjoute runs only when hCopieEnreg
            // has reported true.
            if (WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot"), WDAPIHF.getFichierSansCasseNiAccent("cd55mot")).opEgal(true, 0) && WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot")).getBoolean()) {
               WDAPIToast.toastAffiche(new WDChaineU("Base de login atualizada"));
               return new WDBooleen(true);
            } else {
               WDAPIToast.toastAffiche(new WDChaineU("Base de login não pode ser atualizada !"));
               return new WDBooleen(false);
            }
         }
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Connects CONN_HFSQL with credentials passed by the caller instead of those in cd55config. The
    * internet status is only recorded; it does not stop the attempt. A connection flagged as open
    * in vWD_esta_conectado is closed first, so the new properties take effect when it is reopened.
    */
   public static WDObjet fWD_rotinaConectaBanco(WDObjet usuario, WDObjet senha, WDObjet servidor, WDObjet porta, WDObjet banco) {
      ms_instance.initExecProcGlobale("RotinaConectaBanco");

      try {
         if (!WDAPINet.internetConnecte().getBoolean()) {
            GWDPSoftLOG.getInstance().vWD_tem_internet.setValeur(false);
         } else {
            GWDPSoftLOG.getInstance().vWD_tem_internet.setValeur(true);
         }

         if (GWDPSoftLOG.getInstance().vWD_esta_conectado.opEgal(true, 0)) {
            WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("CONN_HFSQL"));
         }

         WDAPIHF.getConnexion("CONN_HFSQL").setProp(EWDPropriete.PROP_UTILISATEUR, usuario);
         WDAPIHF.getConnexion("CONN_HFSQL").setProp(EWDPropriete.PROP_MOTDEPASSE, senha);
         // Leading and trailing spaces are removed from server and port before they are joined,
         // e.g. servidor " srv " and porta " 5534 " give "srv:5534"; usuario, senha and banco are
         // passed unchanged.
         WDAPIHF.getConnexion("CONN_HFSQL").setProp(EWDPropriete.PROP_SERVEUR, WDAPIChaine.sansEspace(servidor).opPlus(":").opPlus(WDAPIChaine.sansEspace(porta)));
         WDAPIHF.getConnexion("CONN_HFSQL").setProp(EWDPropriete.PROP_BASEDEDONNEES, banco);
         fWD_rotinaSetaConexao();
         if (!WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("CONN_HFSQL")).getBoolean()) {
            WDAPIToast.toastAffiche("Não foi possível conectar ao Servidor", 0);
            // Unlike ROTINA_CONECTA_BD, this path also shows the runtime's error text from
            // hErreurInfo in a dialog before returning false.
            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
            GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);
            return new WDBooleen(false);
         }

         GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(true);
         return new WDBooleen(true);
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Points the server-side files at CONN_HFSQL, then makes sure GPSPosicaoLocal, GPSPosicao and
    * CD51MSG exist with their current structure. gpsposicaolocal is not among the files switched
    * here. Errors do not propagate to the caller: a WDException shows the text of
    * hErreurInfo(1070) when catch_GEN returns true, and non-fatal errors only go through
    * catch_GEN.
    */
   public static void fWD_rotinaSetaConexao() {
      ms_instance.initExecProcGlobale("RotinaSetaConexao");
      // Automatic exception handling is switched on for this call context before the try block, so
      // it covers the calls made below.
      WDAppelContexte.getContexte().activerGestionAutoException(0, null);

      try {
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd51cmd"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd51msg"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd51track"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd55mot"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd55disp"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd55ori"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd55romc"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd55romd"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("cd55vei"), WDAPIHF.getConnexion("CONN_HFSQL"));
         WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("gpsposicao"), WDAPIHF.getConnexion("CONN_HFSQL"));
         // For each of the three files the structure update runs both before and after
         // hCreationSiInexistant, so it is applied whether the file already existed or has just
         // been created.
         WDAPIHF.hModifieStructure(new WDChaineU("GPSPosicaoLocal"));
         WDAPIHF.hCreationSiInexistant(new WDChaineU("GPSPosicaoLocal"));
         WDAPIHF.hModifieStructure(new WDChaineU("GPSPosicaoLocal"));
         WDAPIHF.hModifieStructure(new WDChaineU("GPSPosicao"));
         WDAPIHF.hCreationSiInexistant(new WDChaineU("GPSPosicao"));
         WDAPIHF.hModifieStructure(new WDChaineU("GPSPosicao"));
         WDAPIHF.hModifieStructure(new WDChaineU("CD51MSG"));
         WDAPIHF.hCreationSiInexistant(new WDChaineU("CD51MSG"));
         WDAPIHF.hModifieStructure(new WDChaineU("CD51MSG"));
      } catch (WDException erro) {
         if (erro.catch_GEN()) {
            WDAPIDialogue.info(WDAPIHF.hErreurInfo(1070).getString());
         }
      } catch (WDErreurNonFatale erroNaoFatal) {
         erroNaoFatal.catch_GEN();
      } finally {
         finExecProcGlobale();
      }

   }

   /**
    * Wrapper that GPS_Proc runs by name through executeThreadPrincipal; it calls JAVA_EnableGPS
    * inside the procedure context.
    */
   public static void fWD_jAVA_EanbleGPSWL() {
      ms_instance.initExecProcGlobale("JAVA_EanbleGPSWL");

      try {
         JAVA_EnableGPS();
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
      } finally {
         finExecProcGlobale();
      }

   }

   /**
    * Opens the device's location settings screen with startActivityForResult and request code 1.
    * Any exception, such as no activity being available for the intent, is logged under the tag
    * "SoftLog" and swallowed, so the caller receives no failure signal.
    */
   public static void JAVA_EnableGPS() {
      try {
         getCurrentActivity().startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1);
      } catch (Exception erro) {
         Log.e("SoftLog", erro.toString());
      }
   }

   /**
    * Takes a position, checked as a WDGeoPosition by traiterParametreClasse, stores it in the
    * project's latitude, longitude and position variables, and posts it as a one-element Posicoes
    * list to "/GPSPosicao". If the post fails, the point is stored in gpsposicaolocal. If it
    * succeeds and the database connects, the stored backlog is flushed to gpsposicao, the
    * connection is closed, and tracking is registered again with this procedure as its callback.
    */
   public static void fWD_gravarGeoLocalizacao(WDObjet pMinhaLocalizacao_gg) {
      ms_instance.initExecProcGlobale("GravarGeoLocalizacao");

      try {
         WDObjet cabecalhos = new WDChaineU();
         WDObjet corpo = new WDChaineU();
         WDBuffer conteudo = new WDBuffer();
         WDObjet localizacao = WDParametre.traiterParametreClasse(pMinhaLocalizacao_gg, 1, false, WDGeoPosition.class, 111);

         try {
            GWDPSoftLOG.getInstance().vWD_grLatitude.setValeur(localizacao.getProp(EWDPropriete.PROP_LATITUDE));
            GWDPSoftLOG.getInstance().vWD_grLongitude.setValeur(localizacao.getProp(EWDPropriete.PROP_LONGITUDE));
            GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao.setValeur(localizacao);
            cabecalhos.setValeur("cache-control: no-cache\r\nApplicationToken: YOUR_APPLICATION_TOKEN");
            corpo.setValeur("");
            WDObjet posicao = new GWDCstGpsPosicao();
            WDObjet dados = new GWDCSTPosicaoDados();
            WDAPIVM.variableRAZ(posicao);
            WDAPIVM.variableRAZ(dados);
            ((GWDCstGpsPosicao)posicao.checkType(GWDCstGpsPosicao.class)).mWD_CD_MOT.setValeur(GWDPSoftLOG.getInstance().vWD_motorista);
            ((GWDCstGpsPosicao)posicao.checkType(GWDCstGpsPosicao.class)).mWD_LATITUDE.setValeur(localizacao.getProp(EWDPropriete.PROP_LATITUDE));
            ((GWDCstGpsPosicao)posicao.checkType(GWDCstGpsPosicao.class)).mWD_LONGITUDE.setValeur(localizacao.getProp(EWDPropriete.PROP_LONGITUDE));
            ((GWDCstGpsPosicao)posicao.checkType(GWDCstGpsPosicao.class)).mWD_ID_ROMC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcid"));
            ((GWDCstGpsPosicao)posicao.checkType(GWDCstGpsPosicao.class)).mWD_DATA.setValeur(fWD_dateTimeUTC());
            ((GWDCstGpsPosicao)posicao.checkType(GWDCstGpsPosicao.class)).mWD_ID_ROMI.setValeur(GWDPSoftLOG.getInstance().vWD_gnID_ROMI);
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd55config"));
            ((GWDCSTPosicaoDados)dados.checkType(GWDCSTPosicaoDados.class)).mWD_BANCO.setValeur(GWDPSoftLOG.getInstance().vWD_gsBanco);
            ((GWDCSTPosicaoDados)dados.checkType(GWDCSTPosicaoDados.class)).mWD_SERVIDOR.setValeur(GWDPSoftLOG.getInstance().vWD_gsServidor);
            // The position is wrapped in a PosicaoDados that also carries gsBanco and gsServidor,
            // and the whole structure is serialised into conteudo, which becomes the request body.
            WDAPITableau.tableauAjoute(((GWDCSTPosicaoDados)dados.checkType(GWDCSTPosicaoDados.class)).mWD_Posicoes, posicao);
            WDAPISerialise.serialise(dados, conteudo, 1024);

            WDObjet resposta = new WDInstance(new WDHTTPReponse());
            // Sent through the three-argument overload of ROTINA_CONECTA_WS with method value 2,
            // so no &param is appended to the URL.
            resposta.setValeur(fWD_rOTINA_CONECTA_WS(new WDChaineU("/GPSPosicao"), new WDEntier4(2), conteudo));
            // A runtime error flag and any status other than 200 both count as failure; the
            // non-short-circuit | evaluates both operands. For example, a 500 response takes the
            // local-storage branch.
            if (WDObjet.ErreurDetectee.getBoolean() | resposta.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200)) {
               // Web service unavailable: keep the position locally to send it later
               WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal"));
               WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal").getRubriqueSansCasseNiAccent("cd_mot").setValeur(GWDPSoftLOG.getInstance().vWD_motorista);
               WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal").getRubriqueSansCasseNiAccent("latitude").setValeur(GWDPSoftLOG.getInstance().vWD_grLatitude);
               WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal").getRubriqueSansCasseNiAccent("longitude").setValeur(GWDPSoftLOG.getInstance().vWD_grLongitude);
               WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal").getRubriqueSansCasseNiAccent("id_romc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcid"));
               // The buffered point reuses the time already stored in the posicao structure, so it
               // keeps the moment of capture rather than the time it is flushed later.
               WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal").getRubriqueSansCasseNiAccent("data").setValeur(((GWDCstGpsPosicao)posicao.checkType(GWDCstGpsPosicao.class)).mWD_DATA);
               WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal").getRubriqueSansCasseNiAccent("id_romi").setValeur(GWDPSoftLOG.getInstance().vWD_gnID_ROMI);
               WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal"));
            } else if (fWD_rOTINA_CONECTA_BD().opEgal(true, 0)) {
               fWD_rOTINA_ENVIAR_POSICAO();
               // Closing the connection and clearing vWD_esta_conectado go together; without
               // clearing the flag, the next ROTINA_CONECTA_BD would return true without reopening
               // the connection.
               WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("CONN_HFSQL"));
               GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);
               // ROTINA_ENVIAR_POSICAO called gpsSuitDeplacement with no arguments before its
               // upload; this call registers tracking again with this procedure's name as the
               // callback.
               WDAPIGPS.gpsSuitDeplacement(new WDChaineU("ROTINAS_GLOBAIS.GravarGeoLocalizacao"), new WDDuree("0000500000"));
            }
         } catch (WDErreurNonFatale | WDException erro) {
            erro.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * GPS state callback that GPS_InitParam registers and also calls directly. If the incoming
    * state equals vWD_gnGPSCurrentStatus, it returns true with no toast, so each change of state
    * is announced once. State 1 shows a toast and fetches a position, 2 may offer the settings
    * screen, 5 fetches a position without a toast, 3 and 4 show their toasts, and any other value
    * is shown as it is. A non-fatal error shows "GPS Indisponível" with erreurInfo(2) and returns
    * false.
    */
   public static WDObjet fWD_gPS_Proc(WDObjet estadoGps) {
      ms_instance.initExecProcGlobale("GPS_Proc");
      // Automatic handling of non-fatal errors is switched on for this context before the try
      // block that it covers.
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

      try {
         if (GWDPSoftLOG.getInstance().vWD_gnGPSCurrentStatus.opEgal(estadoGps, 0)) {
            return new WDBooleen(true);
         }

         GWDPSoftLOG.getInstance().vWD_gnGPSCurrentStatus.setValeur(estadoGps);
         if (estadoGps.opEgal(4, 0)) {
            WDAPIToast.toastAffiche(new WDChaineU("GPS Indisponível"));
         } else if (estadoGps.opEgal(1, 0)) {
            WDAPIToast.toastAffiche("GPS está ativado", 0);
            fWD_pegarGeoLocalizacao();
         } else if (estadoGps.opEgal(2, 0)) {
            WDAPIToast.toastAffiche(new WDChaineU("GPS está desabilitado"));
            // The prompt is skipped in the simulator. On a device, the settings screen opens only
            // when dialogue(0) returns 1, and it is started by name on the main thread through
            // executeThreadPrincipal.
            if (!WDAPIVM.enModeSimulateur().getBoolean() && WDAPIDialogue.dialogue(0).opEgal(1, 0)) {
               WDAPIVM.executeThreadPrincipal(new WDChaineU("ROTINAS_GLOBAIS.JAVA_EanbleGPSWL"));
            }
         } else if (estadoGps.opEgal(5, 0)) {
            fWD_pegarGeoLocalizacao();
         } else if (estadoGps.opEgal(3, 0)) {
            WDAPIToast.toastAffiche(new WDChaineU("GPS fora de serviço"));
         } else {
            WDAPIToast.toastAffiche(new WDChaineU("GPS está ").opPlus(estadoGps));
         }

         return new WDBooleen(true);
      } catch (WDErreurNonFatale erroNaoFatal) {
         if (erroNaoFatal.catch_GEN()) {
            WDAPIToast.toastAffiche(new WDChaineU("GPS Indisponível\r\n").opPlus(WDAPIVM.erreurInfo(2)));
            return new WDBooleen(false);
         }
         return erroNaoFatal.getValeurRetour();
      } catch (WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Closes the loaded trip by opening WIN_CP55940E, after checking that cd55mromc holds a trip
    * and that its romcdat is not zero (ROTINA_CARREGAR_ROMANEIO sets it to zero). The early exits
    * return false; otherwise the result is vWD_c_returnnum as it stands once ouvre returns.
    */
   public static WDObjet fWD_rOTINA_ENCERRAR_ROMANEIO() {
      ms_instance.initExecProcGlobale("ROTINA_ENCERRAR_ROMANEIO");

      try {
         if (!WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc")).getBoolean()) {
            WDAPIDialogue.info("Nenhum romaneio foi encontrado.");
            return new WDBooleen(false);
         }

         if (WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcdat").opEgal(0, 0)) {
            WDAPIDialogue.info("Não foi encontrada nenhuma entrega realizada.");
            return new WDBooleen(false);
         }

         WDAPIFenetre.ouvre(GWDPSoftLOG.getInstance().mWD_WIN_CP55940E);
         return GWDPSoftLOG.getInstance().vWD_c_returnnum;
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Empties the device tables in the order cd55mromc, cd55mromi, cd55mromd, then deletes the
    * message images and empties cd51mmsg. The first hSupprimeTout that fails returns false with a
    * toast and leaves the later tables untouched, so data can remain after a false result.
    */
   public static WDObjet fWD_rOTINA_LIMPAR_TABELAS() {
      ms_instance.initExecProcGlobale("ROTINA_LIMPAR_TABELAS");

      try {
         if (!WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc")).getBoolean()) {
            WDAPIToast.toastAffiche(new WDChaineU("Não foi possivel remover romaneio."));
            return new WDBooleen(false);
         }

         if (!WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi")).getBoolean()) {
            WDAPIToast.toastAffiche(new WDChaineU("Não foi possivel remover item de romaneio."));
            return new WDBooleen(false);
         }

         if (!WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd")).getBoolean()) {
            WDAPIToast.toastAffiche(new WDChaineU("Não foi possivel remover documento do romaneio."));
            return new WDBooleen(false);
         }

         // Delete the image files attached to the messages before clearing them
         WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));

         // hEnDehors turns true after the last record, so the loop body is skipped entirely when
         // cd51mmsg is empty.
         while(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg")).opEgal(false, 0)) {
            // Only records with a non-empty imagem path get a file delete; the path is trimmed of
            // surrounding spaces first, and the result of fSupprime is not checked.
            if (WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("imagem").opDiff("")) {
               WDAPIFichier.fSupprime(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("imagem")).getString());
            }

            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
         }

         if (WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg")).getBoolean()) {
            return new WDBooleen(true);
         }

         WDAPIToast.toastAffiche(new WDChaineU("Não foi possivel remover as mensagens do romaneio."));
         return new WDBooleen(false);
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Returns the system date and time from dateHeureSys; no time-zone conversion is done here.
    * GravarGeoLocalizacao uses it to stamp each position.
    */
   public static WDObjet fWD_dateTimeUTC() {
      ms_instance.initExecProcGlobale("DateTimeUTC");

      try {
         return WDAPIDate.dateHeureSys();
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Copies every buffered point from gpsposicaolocal into gpsposicao, then empties the local
    * file. If any hAjoute fails, the procedure returns at once and keeps all local rows, including
    * those already added during this pass.
    */
   public static void fWD_rOTINA_ENVIAR_POSICAO() {
      ms_instance.initExecProcGlobale("ROTINA_ENVIAR_POSICAO");

      try {
         // Called with no arguments before the backlog is read; GravarGeoLocalizacao calls
         // gpsSuitDeplacement again with its own name after this procedure returns.
         WDAPIGPS.gpsSuitDeplacement();
         WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal"));

         while(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal")).opEgal(false, 0)) {
            WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("gpsposicao"), WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal"));
            if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gpsposicao")).getBoolean()) {
               return;
            }
            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal"));
         }

         WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal"));
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
      } finally {
         finExecProcGlobale();
      }

   }

   /**
    * Sets up GPS and registers GPS_Proc as the state callback. In the simulator it returns true at
    * once, with no setup and no callback. When gpsEtat is not 1, an error dialog asks the user to
    * turn GPS on; otherwise GPS_Proc handles the current state straight away. The callback is
    * registered in both cases, so later state changes still reach GPS_Proc.
    */
   public static WDObjet fWD_gPS_InitParam() {
      ms_instance.initExecProcGlobale("GPS_InitParam");

      try {
         if (WDAPIVM.enModeSimulateur().getBoolean()) {
            return new WDBooleen(true);
         }

         WDAPIGPS.gpsInitParametre(4);
         if (WDAPIGPS.gpsEtat().opDiff(1)) {
            WDAPIDialogue.erreur("Seu GPS está desativado.", new String[]{"Ative-o para acessar este aplicativo."});
         } else {
            fWD_gPS_Proc(WDAPIGPS.gpsEtat());
         }

         WDAPIGPS.gpsEtat(new WDChaineU("ROTINAS_GLOBAIS.GPS_Proc"));
         return new WDBooleen(true);
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Fills the cd51mmsg record buffer for a new message with the current cd55mmot driver record,
    * the loaded trip id from cd55mromc, the current time and a GPS fix. hRaz clears the other
    * fields, such as mensagem, tipo_msg and imagem. There is no hAjoute here, so the record is
    * stored only if the caller completes it and adds it.
    */
   public static WDObjet fWD_rOTINA_INCLUIR() {
      ms_instance.initExecProcGlobale("ROTINA_INCLUIR");

      try {
         try {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
            WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("empgru").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motempgru"));
            WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("empcod").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motempcod"));
            WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("romcid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcid"));
            WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_env").setValeur(WDAPIDate.dateHeureSys());
            WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("remetente").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motnom"));
            WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("motid").setValeur(GWDPSoftLOG.getInstance().vWD_motorista);
            WDObjet posicao = new WDInstance(new WDGeoPosition());
            posicao.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000002000")));
            WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("latitude").setValeur(posicao.getProp(EWDPropriete.PROP_LATITUDE));
            WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("longitude").setValeur(posicao.getProp(EWDPropriete.PROP_LONGITUDE));
            return new WDBooleen(true);
         } catch (WDErreurNonFatale | WDException erro) {
            erro.catch_GEN();
            return erro.getValeurRetour();
         }
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Body of the background message sender. It walks cd51mmsg and posts each pending message to
    * "/mensagem" as its own request, then writes the outcome back to that record. Messages with
    * tipo_msg 1 or status 1 are skipped. A 200 response with no runtime error sets status 1 and
    * data_rec; any other outcome sets status 0, so the message is tried again on a later run.
    */
   public static void fWD_tHREAD_ENVIAR_MENSAGEM_autoWX() {
      ms_instance.initExecProcGlobale("THREAD_ENVIAR_MENSAGEM");

      try {
         WDObjet imagemBinaria = new WDBuffer();
         WDObjet imagemCodificada = new WDChaineU();
         WDObjet cabecalhos = new WDChaineU();
         WDObjet corpo = new WDChaineU();
         WDBuffer conteudo = new WDBuffer();

         try {
            WDObjet mensagem = new GWDCstCd51msg();
            // Array serialised as the request body; its allocator creates GWDCstCd51msg elements,
            // so tableauAjoute and serialisation work on that structure.
            WDTableauSimple mensagens = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCstCd51msg();
               }

               public int getTypeWL() {
                  return 36;
               }

               public Class getClasseWD() {
                  return GWDCstCd51msg.class;
               }

               public boolean isDynamique() {
                  return false;
               }
            }, 0);
            WDObjet imagem = new WDInstance(new WDImage());
            cabecalhos.setValeur("cache-control: no-cache\r\nApplicationToken: YOUR_APPLICATION_TOKEN");
            corpo.setValeur("");
            WDObjet requisicao = new WDInstance(new WDHTTPRequete());
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));

            while(true) {
               // The loop ends once hEnDehors reports a position past the last record; both
               // branches below call hLitSuivant, and that is what moves the loop forward.
               if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg")).opEgal(false, 0)) {
                  break;
               }

               // Skip messages of type 1 and messages already sent
               if (WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("tipo_msg").opEgal(1, 0) || WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").opEgal(1, 0)) {
                  WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
               } else {
                  // Request, message and array are reset for each record, so every request carries
                  // exactly one message and no fields left over from the previous record.
                  WDAPIVM.variableRAZ(requisicao);
                  WDAPIVM.variableRAZ(mensagem);
                  WDAPIVM.variableRAZ(mensagens);
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_ID.setValeur(0);
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_EMPGRU.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("empgru"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_EMPCOD.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("empcod"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_ROMCID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("romcid"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_MENSAGEM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("mensagem"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_DATA_ENV.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_env"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_STATUS.setValeur(1);
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_DATA_REC.setValeur(WDAPIDate.dateHeureSys());
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_TIPO_MSG.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("tipo_msg"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_REMETENTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("remetente"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_USUCOD.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("usucod"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_MOTID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("motid"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_ROMIID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("romiid"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_LATITUDE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("latitude"));
                  ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_LONGITUDE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("longitude"));
                  if (WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("imagem").opDiff("")) {
                     // Attach the image as an encoded JPEG
                     imagem.setValeur(WDAPIDessin.dChargeImage(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("imagem")));
                     // The loaded image is saved as JPEG at quality 80 in memory rather than to a
                     // file, and its bytes are turned into a string by WDAPIEncode mode 2 so they
                     // can be placed in the JSON message.
                     imagemBinaria.setValeur(WDAPIDessin.dSauveImageJPEG(imagem, "*EN MEMOIRE*", 80).getDonneeBinaire());
                     imagemCodificada.setValeur(WDAPIEncode.encode(imagemBinaria, 2));
                     ((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_IMAGEM.setValeur(imagemCodificada);
                  }

                  WDAPITableau.tableauAjoute(mensagens, mensagem);
                  WDAPISerialise.serialise(mensagens, conteudo, 1024);
                  requisicao.setProp(EWDPropriete.PROP_URL, new WDChaineU("http://").opPlus(GWDPSoftLOG.getInstance().vWD_gsURL).opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("/mensagem?banco=%1&servidor=%2"), new String[]{GWDPSoftLOG.getInstance().vWD_gsBanco.getString(), GWDPSoftLOG.getInstance().vWD_gsServidor.getString()})));
                  requisicao.setProp(EWDPropriete.PROP_METHODE, 2);
                  requisicao.setProp(EWDPropriete.PROP_CONTENU, conteudo);
                  requisicao.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
                  requisicao.getProp(EWDPropriete.PROP_ENTETE).get("ApplicationToken").setValeur("YOUR_APPLICATION_TOKEN");
                  WDObjet resposta = new WDInstance(new WDHTTPReponse());
                  resposta.setValeur(WDAPIHttp.HTTPEnvoie(requisicao));
                  if (!(WDObjet.ErreurDetectee.getBoolean() | resposta.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))) {
                     WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").setValeur(1);
                     WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("data_rec").setValeur(((GWDCstCd51msg)mensagem.checkType(GWDCstCd51msg.class)).mWD_DATA_REC);
                  } else {
                     WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").setValeur(0);
                  }

                  // The record is rewritten after every attempt, successful or not, so status
                  // always reflects the latest try.
                  WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
                  WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
               }
            }
         } catch (WDErreurNonFatale | WDException erro) {
            erro.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }

   }

   /**
    * Schedules the sender as an automatic procedure named THREAD_ENVIAR_MENSAGEM, the same name
    * the _autoWX body uses to open its context; the timing arguments are passed to
    * initExecAutoProcedure_GEN unchanged.
    */
   public static void fWD_tHREAD_ENVIAR_MENSAGEM() {
      WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("THREAD_ENVIAR_MENSAGEM", 0, 30000L, -1, 1);
   }

   public static WDObjet fWD_rOTINA_CONECTA_WS(WDObjet pCaminho_gp, WDObjet pMetodo_gp, WDObjet pConteudo_gp, WDObjet pParametros_gp) {
      ms_instance.initExecProcGlobale("ROTINA_CONECTA_WS");

      WDObjet resposta;
      try {
         WDObjet cabecalhos = new WDChaineU();
         WDObjet corpo = new WDChaineU();
         WDObjet conteudo = new WDBuffer();

         try {
            cabecalhos.setValeur("cache-control: no-cache\r\nApplicationToken: YOUR_APPLICATION_TOKEN");
            corpo.setValeur("");
            conteudo.setValeur(pConteudo_gp);
            WDObjet requisicao = new WDInstance(new WDHTTPRequete());
            requisicao.setProp(EWDPropriete.PROP_URL, new WDChaineU("http://").opPlus(GWDPSoftLOG.getInstance().vWD_gsURL).opPlus(pCaminho_gp).opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("?banco=%1&servidor=%2"), new String[]{GWDPSoftLOG.getInstance().vWD_gsBanco.getString(), GWDPSoftLOG.getInstance().vWD_gsServidor.getString()})));
            if (pParametros_gp.opDiff("")) {
               requisicao.opIncProp(EWDPropriete.PROP_URL, new WDChaineU("&param=").opPlus(pParametros_gp));
            }

            requisicao.setProp(EWDPropriete.PROP_METHODE, pMetodo_gp);
            requisicao.setProp(EWDPropriete.PROP_CONTENU, conteudo);
            requisicao.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
            requisicao.getProp(EWDPropriete.PROP_ENTETE).get("ApplicationToken").setValeur("YOUR_APPLICATION_TOKEN");
            resposta = new WDInstance(new WDHTTPReponse());
            // local() is paired with reset() in the inner finally around HTTPEnvoie. A send
            // failure caught there resets resposta, so the caller receives an empty response
            // instead of an exception and has to check ErreurDetectee and the status code.
            WDException.local();

            try {
               resposta.setValeur(WDAPIHttp.HTTPEnvoie(requisicao));
            } catch (WDException erroHttp) {
               // On a request failure the response is returned empty
               erroHttp.catch_GEN();
               WDAPIVM.variableRAZ(resposta);
            } finally {
               WDException.reset();
            }
         } catch (WDErreurNonFatale | WDException erro) {
            erro.catch_GEN();
            return erro.getValeurRetour();
         }
      } finally {
         finExecProcGlobale();
      }

      return resposta;
   }

   /**
    * Overload without parameters: the empty string fails the opDiff("") test, so no &param is
    * appended.
    */
   public static WDObjet fWD_rOTINA_CONECTA_WS(WDObjet pCaminho_gp, WDObjet pMetodo_gp, WDObjet pConteudo_gp) {
      return fWD_rOTINA_CONECTA_WS(pCaminho_gp, pMetodo_gp, pConteudo_gp, new WDChaineU(""));
   }

   /**
    * Pushes delivery results from the device tables to the server tables. For each unsent
    * cd55mromi item that has a non-zero arrival date romidat_che and whose romiid exists in
    * cd55romi, it copies the true romdiok flags of its documents, then the arrival, departure and
    * coordinate fields and the last-update stamp. It returns true after the loop; the results of
    * the individual hModifie calls are not checked.
    */
   public static WDObjet fWD_rOTINA_ENVIAR_ENTREGA() {
      ms_instance.initExecProcGlobale("ROTINA_ENVIAR_ENTREGA");

      try {
         WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));

         while(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi")).opEgal(false, 0)) {
            // && evaluates left to right and stops early, so the cd55romi lookup runs only for
            // unsent items that have an arrival; when that lookup finds the item, it also
            // positions cd55romi for the writes below.
            if (WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("enviado").opEgal(false, 0) && WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che")).opDiff(0) && WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"), WDAPIHF.getRubriqueSansCasseNiAccent("romiid"), WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiid")).getBoolean()) {
               WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd"), WDAPIHF.getRubriqueSansCasseNiAccent("romdromiid"), WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romiid"));

               while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd")).opEgal(true, 0)) {
                  // Only documents whose device romdiok is true and that exist in cd55romd are
                  // written, so a false flag on the device never clears a flag on the server.
                  if (WDAPIHF.getFichierSansCasseNiAccent("cd55mromd").getRubriqueSansCasseNiAccent("romdiok").getBoolean() && WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cd55romd"), WDAPIHF.getRubriqueSansCasseNiAccent("romdid"), WDAPIHF.getFichierSansCasseNiAccent("cd55mromd").getRubriqueSansCasseNiAccent("romdid")).getBoolean()) {
                     WDAPIHF.getFichierSansCasseNiAccent("cd55romd").getRubriqueSansCasseNiAccent("romdiok").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd").getRubriqueSansCasseNiAccent("romdiok"));
                     WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55romd"));
                  }

                  WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd"), WDAPIHF.getRubriqueSansCasseNiAccent("romdromiid"));
               }

               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romidat_che").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_che"));
               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romihor_che").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romihor_che"));
               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romidat_sai").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai"));
               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romihor_sai").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romihor_sai"));
               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romilat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilat"));
               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romilon").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romilon"));
               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_usu").setValeur(GWDPSoftLOG.getInstance().vWD_motorista);
               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_dat").setValeur(WDAPIDate.dateSys());
               // The last-update time keeps the first six characters of heureSys, e.g. "14301599"
               // becomes "143015".
               WDAPIHF.getFichierSansCasseNiAccent("cd55romi").getRubriqueSansCasseNiAccent("romiult_hor").setValeur(WDAPIChaine.gauche(WDAPIDate.heureSys(), 6));
               WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55romi"));
               // The delivery is only marked as sent once the departure has been recorded
               if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("romidat_sai")).opDiff(0)) {
                  WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").getRubriqueSansCasseNiAccent("enviado").setValeur(true);
                  WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"), 0L);
               }
            }

            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi"));
         }

         return new WDBooleen(true);
      } catch (WDErreurNonFatale | WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Reads a fresh position while showing a wait message, stores it in gloMinhaPosicao, and copies
    * its latitude and longitude into grLatitude and grLongitude. gloMinhaPosicao is cleared before
    * the read, so it does not keep the previous fix. A non-fatal error shows "GPS Indisponível"
    * with erreurInfo(2) and returns false.
    */
   public static WDObjet fWD_pegarGeoLocalizacao() {
      ms_instance.initExecProcGlobale("PegarGeoLocalizacao");
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

      try {
         WDAPIVM.variableRAZ(GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao);
         GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000020000"), new WDChaineU("Obtendo sua localização...")));
         GWDPSoftLOG.getInstance().vWD_grLatitude.setValeur(GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao.getProp(EWDPropriete.PROP_LATITUDE));
         GWDPSoftLOG.getInstance().vWD_grLongitude.setValeur(GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao.getProp(EWDPropriete.PROP_LONGITUDE));
         return new WDBooleen(true);
      } catch (WDErreurNonFatale erroNaoFatal) {
         if (erroNaoFatal.catch_GEN()) {
            WDAPIToast.toastAffiche(new WDChaineU("GPS Indisponível\r\n").opPlus(WDAPIVM.erreurInfo(2)));
            return new WDBooleen(false);
         }
         return erroNaoFatal.getValeurRetour();
      } catch (WDException erro) {
         erro.catch_GEN();
         return erro.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Collection name used by the runtime; the callback strings "ROTINAS_GLOBAIS.GPS_Proc",
    * "ROTINAS_GLOBAIS.GravarGeoLocalizacao" and "ROTINAS_GLOBAIS.JAVA_EanbleGPSWL" all begin with
    * it.
    */
   protected String getNomCollection() {
      return "ROTINAS_GLOBAIS";
   }

   static {
      // Created eagerly, so ms_instance is set when the class loads, before init or any static
      // procedure reads it.
      ms_instance = new GWDCPROTINAS_GLOBAIS();
   }
}
