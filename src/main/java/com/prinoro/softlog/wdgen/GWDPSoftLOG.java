/*
 * Sets up a mobile application project for the framework it extends. The constructor registers the
 * project language, the one procedure collection, the template colour palette, the windows, the
 * internal windows, the queries and the internal component. trtInitProjet then creates the global
 * variables and registers each one under its WLangage name; until that runs, the static fields
 * hold the unallocated placeholder. Window getters check the window is open before returning it.
 * Internal-window getters return the instance open in the current context, or the field instance
 * if none is. afficherDialogue and afficherSaisie build prompts from a template id, and the
 * remaining overrides return fixed project settings.
 */
package com.prinoro.softlog.wdgen;

import com.prinoro.softlog.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;

/**
 * Projet SoftLOG.
 */
public class GWDPSoftLOG extends fr.pcsoft.wdjava.core.application.WDProjet {
	/**
	 * Set only by the constructor, so it stays null until a project is built. Building a second
	 * project overwrites it with the newest one.
	 */
	private static GWDPSoftLOG ms_instance = null;
	
	//Variables globales du projet.
    public static WDObjet vWD_endereco = WDVarNonAllouee.ref;
    /**
     * Every global starts as the shared unallocated placeholder WDVarNonAllouee.ref. trtInitProjet
     * replaces each one with a typed object. The fields are static, so all code sees the same
     * objects. Code that reads one before initialisation gets the placeholder, not a typed value.
     */
    public static WDObjet vWD_motorista = WDVarNonAllouee.ref;
    public static WDObjet vWD_tem_internet = WDVarNonAllouee.ref;
    public static WDObjet vWD_esta_conectado = WDVarNonAllouee.ref;
    public static WDObjet vWD_c_returnnum = WDVarNonAllouee.ref;
    public static WDObjet vWD_gnID_ROMI = WDVarNonAllouee.ref;
    public static WDObjet vWD_grLatitude = WDVarNonAllouee.ref;
    public static WDObjet vWD_grLongitude = WDVarNonAllouee.ref;
    public static WDObjet vWD_gloMinhaPosicao = WDVarNonAllouee.ref;
    /**
     * trtInitProjet gives this global a starting value of -1, unlike the others, which keep the
     * defaults of their types.
     */
    public static WDObjet vWD_gnGPSCurrentStatus = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsSysVersao = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsCurrentFTPDir = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsCurrentLocalDir = WDVarNonAllouee.ref;
    public static WDObjet vWD_gbMudouOrdem = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsBanco = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsServidor = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsURL = WDVarNonAllouee.ref;

    /**
     * Java runs the field initialisers below (the window, internal-window and component instances)
     * before this body starts. That is why the objects passed to ajouterFenetre and
     * ajouterComposantInterne are already built, even though they are declared further down.
     */
    public GWDPSoftLOG() {
     ms_instance = this;
	
     // Définition de la langue du projet
     setLangueProjet(new int[] {15}, new int[] {0}, 15, false);

     // Initialisation des collections
     ajouterCollectionProcedures(GWDCPROTINAS_GLOBAIS.getInstance());

     // Palette de couleurs du gabarit
     setPaletteCouleurGabarit(new int[] {3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});

     // Définition des fenêtres WLangage
     ajouterFenetre("WIN_SoftLOG", mWD_WIN_SoftLOG);
     // Each registration pairs a window name with the field instance its getter returns. If a
     // window is renamed, the string here and the field must change together.
     ajouterFenetre("WIN_CD55M940I", mWD_WIN_CD55M940I);
     ajouterFenetre("WIN_CD55M940", mWD_WIN_CD55M940);
     ajouterFenetre("WIN_CD55MCONF", mWD_WIN_CD55MCONF);
     ajouterFenetre("WIN_CD55M950", mWD_WIN_CD55M950);
     ajouterFenetre("WIN_CD55MCONF_SEN", mWD_WIN_CD55MCONF_SEN);
     ajouterFenetre("WIN_CD55ROM", mWD_WIN_CD55ROM);
     ajouterFenetre("WIN_LOGIN", mWD_WIN_LOGIN);
     ajouterFenetre("WIN_CONFIG", mWD_WIN_CONFIG);
     ajouterFenetre("WIN_CP55940E", mWD_WIN_CP55940E);
     ajouterFenetre("WIN_COD_BARRAS", mWD_WIN_COD_BARRAS);
     ajouterFenetre("WIN_CD51MSG", mWD_WIN_CD51MSG);
     ajouterFenetre("WIN_CD51MSG_IMG", mWD_WIN_CD51MSG_IMG);
     ajouterFenetre("WIN_CD51MSG_TXT", mWD_WIN_CD51MSG_TXT);
     ajouterFenetre("WINDEVMOBILEMESSAGEBOX", mWD_WINDEVMOBILEMESSAGEBOX);
     ajouterFenetre("WINDEVMOBILEDIALOGBOX", mWD_WINDEVMOBILEDIALOGBOX);

     // Définition des fenêtres internes
     ajouterFenetreInterne("IW_CD55M940A");
     // Internal windows are registered by name only. The instance is looked up by that same name
     // in the matching getIW_ getter, so those strings must stay identical.
     ajouterFenetreInterne("IW_CD55M940B");
     ajouterFenetreInterne("IW_CD55M940C");
     ajouterFenetreInterne("IW_MSG_IMAGEM");
     ajouterFenetreInterne("IW_MSG_TXT");

     // Définition des requêtes WLangage
     ajouterRequeteWDR(new GWDRQRY_LISTAR_ROMANEIOS());
     // A new query object is built for each registration, so each project construction gets its
     // own query instances.
     ajouterRequeteWDR(new GWDRQRY_LISTAR_DOCUMENTOS());
     ajouterRequeteWDR(new GWDRQRY_LISTAR_ITENS());
     ajouterRequeteWDR(new GWDRQRY_MSG_DET());
     ajouterRequeteWDR(new GWDRQRY_MSG_CAB());

     // Définition des composants internes
     ajouterComposantInterne(mWD_WMFAA);
	}

    /**
    * Accès à l'instance du projet WinDev Mobile
    */
    public static GWDPSoftLOG getInstance() {
     // Returns whatever the most recent constructor call stored, or null if no project has been
     // built yet.
     return ms_instance;
	}

    // Déclaration des fenêtres du projet WinDev Mobile

    // Fenêtre WIN_SoftLOG
    public GWDFWIN_SoftLOG mWD_WIN_SoftLOG = new GWDFWIN_SoftLOG();
    public GWDFWIN_SoftLOG getWIN_SoftLOG() {
     // Every window getter calls checkOuverture on its field before returning it. Callers get the
     // same object that was registered with ajouterFenetre in the constructor.
     mWD_WIN_SoftLOG.checkOuverture();
     return mWD_WIN_SoftLOG;
	}

    // Fenêtre WIN_CD55M940I
    public GWDFWIN_CD55M940I mWD_WIN_CD55M940I = new GWDFWIN_CD55M940I();
    public GWDFWIN_CD55M940I getWIN_CD55M940I() {
     // Same pattern as getWIN_SoftLOG: check that the window is open, then return the registered
     // field instance.
     mWD_WIN_CD55M940I.checkOuverture();
     return mWD_WIN_CD55M940I;
	}

    // Fenêtre WIN_CD55M940
    public GWDFWIN_CD55M940 mWD_WIN_CD55M940 = new GWDFWIN_CD55M940();
    public GWDFWIN_CD55M940 getWIN_CD55M940() {
     mWD_WIN_CD55M940.checkOuverture();
     return mWD_WIN_CD55M940;
	}

    // Fenêtre WIN_CD55MCONF
    public GWDFWIN_CD55MCONF mWD_WIN_CD55MCONF = new GWDFWIN_CD55MCONF();
    public GWDFWIN_CD55MCONF getWIN_CD55MCONF() {
     mWD_WIN_CD55MCONF.checkOuverture();
     return mWD_WIN_CD55MCONF;
	}

    // Fenêtre WIN_CD55M950
    public GWDFWIN_CD55M950 mWD_WIN_CD55M950 = new GWDFWIN_CD55M950();
    public GWDFWIN_CD55M950 getWIN_CD55M950() {
     mWD_WIN_CD55M950.checkOuverture();
     return mWD_WIN_CD55M950;
	}

    // Fenêtre WIN_CD55MCONF_SEN
    public GWDFWIN_CD55MCONF_SEN mWD_WIN_CD55MCONF_SEN = new GWDFWIN_CD55MCONF_SEN();
    public GWDFWIN_CD55MCONF_SEN getWIN_CD55MCONF_SEN() {
     mWD_WIN_CD55MCONF_SEN.checkOuverture();
     return mWD_WIN_CD55MCONF_SEN;
	}

    // Fenêtre WIN_CD55ROM
    public GWDFWIN_CD55ROM mWD_WIN_CD55ROM = new GWDFWIN_CD55ROM();
    public GWDFWIN_CD55ROM getWIN_CD55ROM() {
     mWD_WIN_CD55ROM.checkOuverture();
     return mWD_WIN_CD55ROM;
	}

    // Fenêtre WIN_LOGIN
    public GWDFWIN_LOGIN mWD_WIN_LOGIN = new GWDFWIN_LOGIN();
    public GWDFWIN_LOGIN getWIN_LOGIN() {
     mWD_WIN_LOGIN.checkOuverture();
     return mWD_WIN_LOGIN;
	}

    // Fenêtre WIN_CONFIG
    public GWDFWIN_CONFIG mWD_WIN_CONFIG = new GWDFWIN_CONFIG();
    public GWDFWIN_CONFIG getWIN_CONFIG() {
     mWD_WIN_CONFIG.checkOuverture();
     return mWD_WIN_CONFIG;
	}

    // Fenêtre WIN_CP55940E
    public GWDFWIN_CP55940E mWD_WIN_CP55940E = new GWDFWIN_CP55940E();
    public GWDFWIN_CP55940E getWIN_CP55940E() {
     mWD_WIN_CP55940E.checkOuverture();
     return mWD_WIN_CP55940E;
	}

    // Fenêtre WIN_COD_BARRAS
    public GWDFWIN_COD_BARRAS mWD_WIN_COD_BARRAS = new GWDFWIN_COD_BARRAS();
    public GWDFWIN_COD_BARRAS getWIN_COD_BARRAS() {
     mWD_WIN_COD_BARRAS.checkOuverture();
     return mWD_WIN_COD_BARRAS;
	}

    // Fenêtre WIN_CD51MSG
    public GWDFWIN_CD51MSG mWD_WIN_CD51MSG = new GWDFWIN_CD51MSG();
    public GWDFWIN_CD51MSG getWIN_CD51MSG() {
     mWD_WIN_CD51MSG.checkOuverture();
     return mWD_WIN_CD51MSG;
	}

    // Fenêtre WIN_CD51MSG_IMG
    public GWDFWIN_CD51MSG_IMG mWD_WIN_CD51MSG_IMG = new GWDFWIN_CD51MSG_IMG();
    public GWDFWIN_CD51MSG_IMG getWIN_CD51MSG_IMG() {
     mWD_WIN_CD51MSG_IMG.checkOuverture();
     return mWD_WIN_CD51MSG_IMG;
	}

    // Fenêtre WIN_CD51MSG_TXT
    public GWDFWIN_CD51MSG_TXT mWD_WIN_CD51MSG_TXT = new GWDFWIN_CD51MSG_TXT();
    public GWDFWIN_CD51MSG_TXT getWIN_CD51MSG_TXT() {
     mWD_WIN_CD51MSG_TXT.checkOuverture();
     return mWD_WIN_CD51MSG_TXT;
	}

    // Fenêtre WINDEVMOBILEMESSAGEBOX
    public GWDFWINDEVMOBILEMESSAGEBOX mWD_WINDEVMOBILEMESSAGEBOX = new GWDFWINDEVMOBILEMESSAGEBOX();
    public GWDFWINDEVMOBILEMESSAGEBOX getWINDEVMOBILEMESSAGEBOX() {
     mWD_WINDEVMOBILEMESSAGEBOX.checkOuverture();
     return mWD_WINDEVMOBILEMESSAGEBOX;
	}

    // Fenêtre WINDEVMOBILEDIALOGBOX
    public GWDFWINDEVMOBILEDIALOGBOX mWD_WINDEVMOBILEDIALOGBOX = new GWDFWINDEVMOBILEDIALOGBOX();
    public GWDFWINDEVMOBILEDIALOGBOX getWINDEVMOBILEDIALOGBOX() {
     mWD_WINDEVMOBILEDIALOGBOX.checkOuverture();
     return mWD_WINDEVMOBILEDIALOGBOX;
	}

    // Fenêtre interne : IW_CD55M940A
    public GWDFIIW_CD55M940A mWD_IW_CD55M940A = new GWDFIIW_CD55M940A();
    public GWDFIIW_CD55M940A getIW_CD55M940A() {
     // The return value is discarded; the call is made for its effect before the context lookup on
     // the next line.
     WDAppelContexte.getContexte();
     // The lookup uses the name registered with ajouterFenetreInterne. The cast assumes the window
     // found under that name has this type; any other type would raise a ClassCastException.
     GWDFIIW_CD55M940A mf = (GWDFIIW_CD55M940A)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_CD55M940A");
     // When no internal window of this name is found in the context (null), the getter falls back
     // to the field instance built at construction. For example, if IW_CD55M940A is not open,
     // mWD_IW_CD55M940A is returned.
     return mf == null ? mWD_IW_CD55M940A : mf;
	}

    // Fenêtre interne : IW_CD55M940B
    public GWDFIIW_CD55M940B mWD_IW_CD55M940B = new GWDFIIW_CD55M940B();
    public GWDFIIW_CD55M940B getIW_CD55M940B() {
     // Same lookup-then-fallback as getIW_CD55M940A, keyed on "IW_CD55M940B".
     WDAppelContexte.getContexte();
     GWDFIIW_CD55M940B mf = (GWDFIIW_CD55M940B)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_CD55M940B");
     return mf == null ? mWD_IW_CD55M940B : mf;
	}

    // Fenêtre interne : IW_CD55M940C
    public GWDFIIW_CD55M940C mWD_IW_CD55M940C = new GWDFIIW_CD55M940C();
    public GWDFIIW_CD55M940C getIW_CD55M940C() {
     // Same lookup-then-fallback, keyed on "IW_CD55M940C". If that string and the constructor's
     // registration drift apart, only the fallback instance is ever returned.
     WDAppelContexte.getContexte();
     GWDFIIW_CD55M940C mf = (GWDFIIW_CD55M940C)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_CD55M940C");
     return mf == null ? mWD_IW_CD55M940C : mf;
	}

    // Fenêtre interne : IW_MSG_IMAGEM
    public GWDFIIW_MSG_IMAGEM mWD_IW_MSG_IMAGEM = new GWDFIIW_MSG_IMAGEM();
    public GWDFIIW_MSG_IMAGEM getIW_MSG_IMAGEM() {
     // Same lookup-then-fallback, keyed on "IW_MSG_IMAGEM".
     WDAppelContexte.getContexte();
     GWDFIIW_MSG_IMAGEM mf = (GWDFIIW_MSG_IMAGEM)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_MSG_IMAGEM");
     return mf == null ? mWD_IW_MSG_IMAGEM : mf;
	}

    // Fenêtre interne : IW_MSG_TXT
    public GWDFIIW_MSG_TXT mWD_IW_MSG_TXT = new GWDFIIW_MSG_TXT();
    public GWDFIIW_MSG_TXT getIW_MSG_TXT() {
     // Same lookup-then-fallback, keyed on "IW_MSG_TXT".
     WDAppelContexte.getContexte();
     GWDFIIW_MSG_TXT mf = (GWDFIIW_MSG_TXT)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_MSG_TXT");
     return mf == null ? mWD_IW_MSG_TXT : mf;
	}

    // Composant interne WMFAA
    public GWDCIWMFAA mWD_WMFAA = new GWDCIWMFAA();

    /**
    * Initialisation des variables globales du projet
    */
    @Override
    public void trtInitProjet() {
     // Each line assigns a new typed object to a static field and registers that same object under
     // its WLangage name. A later write through either the field or the registry changes the one
     // shared object. If an exception is thrown partway, the variables after that point keep the
     // unallocated placeholder.
     try {
     // The registered name is the key WLangage code uses. It differs from the Java field name by
     // the vWD_ prefix, so keep the two aligned when renaming.
     super.ajouterVariableGlobale("endereco", vWD_endereco = new fr.pcsoft.wdjava.core.types.WDChaineU());
     super.ajouterVariableGlobale("motorista", vWD_motorista = new fr.pcsoft.wdjava.core.types.WDEntier4());
     super.ajouterVariableGlobale("tem_internet", vWD_tem_internet = new fr.pcsoft.wdjava.core.types.WDBooleen());
     super.ajouterVariableGlobale("esta_conectado", vWD_esta_conectado = new fr.pcsoft.wdjava.core.types.WDBooleen());
     super.ajouterVariableGlobale("c_returnnum", vWD_c_returnnum = new fr.pcsoft.wdjava.core.types.WDEntier4());
     super.ajouterVariableGlobale("gnID_ROMI", vWD_gnID_ROMI = new fr.pcsoft.wdjava.core.types.WDEntier8());
     super.ajouterVariableGlobale("grLatitude", vWD_grLatitude = new fr.pcsoft.wdjava.core.types.WDReel());
     super.ajouterVariableGlobale("grLongitude", vWD_grLongitude = new fr.pcsoft.wdjava.core.types.WDReel());
     // The geo position is wrapped in a WDInstance before registration, so the global holds an
     // object reference rather than a simple value.
     super.ajouterVariableGlobale("gloMinhaPosicao", vWD_gloMinhaPosicao = new WDInstance(new fr.pcsoft.wdjava.geo.WDGeoPosition()));
     (vWD_gnGPSCurrentStatus = new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(-1);
     // The status object gets its value of -1 before it is registered, so it never appears with
     // the type's default value.
     super.ajouterVariableGlobale("gnGPSCurrentStatus", vWD_gnGPSCurrentStatus);
     super.ajouterVariableGlobale("gsSysVersao", vWD_gsSysVersao = new fr.pcsoft.wdjava.core.types.WDChaineU());
     super.ajouterVariableGlobale("gsCurrentFTPDir", vWD_gsCurrentFTPDir = new fr.pcsoft.wdjava.core.types.WDChaineU());
     super.ajouterVariableGlobale("gsCurrentLocalDir", vWD_gsCurrentLocalDir = new fr.pcsoft.wdjava.core.types.WDChaineU());
     super.ajouterVariableGlobale("gbMudouOrdem", vWD_gbMudouOrdem = new fr.pcsoft.wdjava.core.types.WDBooleen());
     // gsCurrentLocalDir was registered empty above and is filled here afterwards. Because the
     // registry holds the same object, the value is visible under the global name. This line must
     // stay after the assignment of the field, or it would write to the placeholder.
     vWD_gsCurrentLocalDir.setValeur(fr.pcsoft.wdjava.api.WDAPIStorage.sysRepStockageExterne(1,12));
     // Same late-fill pattern as the line above: the version global is registered first, then
     // given its value.
     vWD_gsSysVersao.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysVersionAndroid(1));
     // These three strings are registered with empty values; nothing in this method assigns them
     // afterwards.
     super.ajouterVariableGlobale("gsBanco", vWD_gsBanco = new fr.pcsoft.wdjava.core.types.WDChaineU());
     super.ajouterVariableGlobale("gsServidor", vWD_gsServidor = new fr.pcsoft.wdjava.core.types.WDChaineU());
     super.ajouterVariableGlobale("gsURL", vWD_gsURL = new fr.pcsoft.wdjava.core.types.WDChaineU());

    } catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
    // Both handlers pass the error to catch_GEN and do not rethrow. A failure here ends
    // initialisation of the remaining globals without propagating out of trtInitProjet.
    e.catch_GEN();
    } catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
    e.catch_GEN();
	}
    }

    /**
     * Returns fixed design-time screen metrics rather than measuring the device: a 320 by 480
     * screen at 160 dpi, a 48-high action bar, and 25-high system and title bars.
     */
    @Override
    public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme info) {
     switch(info) {
     case DPI_ECRAN :
     return 160;
     case HAUTEUR_ACTION_BAR :
     return 48;
     case HAUTEUR_BARRE_SYSTEME :
     return 25;
     case HAUTEUR_BARRE_TITRE :
     return 25;
     case HAUTEUR_ECRAN :
     return 480;
     case LARGEUR_ECRAN :
     return 320;
     default :
     	// Any metric without a case, including future enum values, reports 0.
     	return 0;
	}
 	}

    /**
    * Enregistrement des ressources associées aux images embarquées dans l'application
    */
    @Override
    protected void declarerRessources() {
     // Each entry pairs a key string with a compiled resource ID; the third argument is always
     // empty here. Keys are kept exactly as written, including any text after '?' and the letter
     // case, which varies between entries.
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\IOB13374XDARK.PNG?E5", R.drawable.iob13374xdark_5_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\IOB13372XDARK.PNG?E5", R.drawable.iob13372xdark_4_selector, "");
     super.ajouterFichierAssocie("D:\\My Mobile Projects\\DevUser\\SoftLOG\\SOFTC.png", R.drawable.softc_2, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BANNER_BOTTOM.PNG?_3NP_4_4_4_4", R.drawable.activandroid_4_holodark_banner_bottom_6_np3_4_4_4_4, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\ANH02070.PNG?E5", R.drawable.anh02070_10_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BREAK.PNG", R.drawable.activandroid_4_holodark_break_11, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BREAK_PICT.PNG?E2_4O", R.drawable.activandroid_4_holodark_break_pict_12_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.activandroid_4_holodark_cbox_table_13_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_ROLLOVER.PNG", R.drawable.activandroid_4_holodark_rollover_14, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activandroid_4_holodark_select_15_np3_4_4_4_4_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BTN_APP_BACK.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_holodark_btn_app_back_16_np3_9_6_10_10_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_holodark_btn_std_17_np3_9_6_10_10_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_4_holodark_edt_18_np3_8_8_8_8_selector, "");
     // The three SVG icons are mapped to R.raw resources rather than R.drawable, unlike the bitmap
     // images around them.
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\WMFAA\\WDMSGBOX-ERREUR.SVG", R.raw.wdmsgbox_erreur_19, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\WMFAA\\WDMSGBOX-INFO.SVG", R.raw.wdmsgbox_info_20, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\WMFAA\\WDMSGBOX-QUESTION.SVG", R.raw.wdmsgbox_question_21, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\FLS18820A.PNG", R.drawable.fls18820a_22, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\MESSAGE.PNG?E5", R.drawable.message_23_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\FLS01611X40_40_5.PNG?E5", R.drawable.fls01611x40_40_5_24_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\WNH12120.PNG?E5", R.drawable.wnh12120_25_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\ANH01345B.PNG?E5", R.drawable.anh01345b_26_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\ANH01350B.PNG?E5", R.drawable.anh01350b_27_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\ANL01325B.PNG", R.drawable.anl01325b_28, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\230 IGRAM\\IGRAM_BREAK_PICT.PNG?E2_4O", R.drawable.igram_break_pict_29_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\AND01379.PNG?E5", R.drawable.and01379_31_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_PICT_OK_16_5.PNG?E5", R.drawable.activandroid_4_holodark_pict_ok_16_5_32_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\ANH01380.PNG?E5", R.drawable.anh01380_33_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\ANH01610.PNG?E5", R.drawable.anh01610_34_selector, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\VENDOR2.JPG", R.drawable.prinoro2_37, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\FLS01051J.PNG", R.drawable.fls01051j_38, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\FLS01611.PNG", R.drawable.fls01611_39, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\FLS15139.PNG", R.drawable.fls15139_40, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\FLS15140.PNG", R.drawable.fls15140_41, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\IOS_DISCLOSURE_PUCE_64_1.PNG", R.drawable.ios_disclosure_puce_64_1_42, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\SXP12429G.PNG", R.drawable.sxp12429g_43, "");
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\VST01057.PNG", R.drawable.vst01057_44, "");
     // Last resource entry. A new embedded image needs both a resource in R and an entry here.
     super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEVUSER\\SOFTLOG\\VST18152B.PNG", R.drawable.vst18152b_45, "");
	}

    /**
    * Accès à la fonction générique de dialogue
    */
    @Override
    public WDObjet afficherDialogue(int nIdTemplate, fr.pcsoft.wdjava.core.WDCallback action, String ...chaines) {
     // Template ids 0 to 7 each build a dialog from a fixed message, a label array and a value
     // array of the same length, paired by index. For example, in template 1 tapping "Não" (No)
     // gives 2 and "Sim" (Yes) gives 1. Any other id goes to the superclass.
     switch(nIdTemplate) {
     case 0 :
		// Template 0 has a single button, "Ativa", which returns 1. It also passes 0 where the
		// two-button templates pass 1.
		return WDAPIDialogue.dialogue("Seu GPS está desativado.\r\nPara seguir seus movimentos, ele deve estar ativado em seus parâmetros.\r\n\r\n",  new String[] {"Ativa"},  new int[] {1},0,0,1,"",1,R.raw.question_2073722785906243455_15_3,action,chaines);
     case 1 :
		return WDAPIDialogue.dialogue("Confirma chegada?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2084065612619157713_15_7,action,chaines);
     case 2 :
		return WDAPIDialogue.dialogue("Falta documentos para confirmar, confirmar a saída assim mesmo?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2090028251285277205_15_8,action,chaines);
     case 3 :
		return WDAPIDialogue.dialogue("Confirma saída?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2084066089369748042_15_9,action,chaines);
     case 4 :
		return WDAPIDialogue.dialogue("Tem certeza que eseja cancelar a chegada?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2131160788016517653_15_30,action,chaines);
     case 5 :
		return WDAPIDialogue.dialogue("Confirma a abertura do romaneio?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_1827267361919407382_15_35,action,chaines);
     case 6 :
		// Template 6 uses the labels "Tentar novamente" (try again) and "Cancelar" (cancel),
		// mapped to 1 and 2.
		return WDAPIDialogue.dialogue("O leitor não conseguiu reconhecer o codigo de barras.",  new String[] {"Tentar novamente",    "Cancelar"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2076276844075482116_15_36,action,chaines);
     case 7 :
		return WDAPIDialogue.dialogue("Existe uma nova versão para este aplicativo.\",\"Você deseja fazer a atualização?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2084064624772058768_15_46,action,chaines);
     default :
    	 // Ids outside 0 to 7 are handled by the inherited implementation, together with the
    	 // callback and the extra strings.
    	 return super.afficherDialogue(nIdTemplate, action, chaines);
	}
    }

    /**
    * Accès à la fonction générique de saisie
    */
    @Override
    public WDObjet afficherSaisie(int nIdTemplate, WDObjet objetContexte, String ...chaines) {
     // Mirrors afficherDialogue with the same messages, labels, values and resource IDs. It calls
     // saisie and passes objetContexte instead of a callback. A change to a message or button in
     // one switch has to be made in the other too.
     switch(nIdTemplate) {
     case 0 :
		// Same single-button template 0 as in afficherDialogue.
		return WDAPIDialogue.saisie("Seu GPS está desativado.\r\nPara seguir seus movimentos, ele deve estar ativado em seus parâmetros.\r\n\r\n",  new String[] {"Ativa"},  new int[] {1},0,0,1,"",1,R.raw.question_2073722785906243455_15_3,objetContexte,chaines);
     case 1 :
		return WDAPIDialogue.saisie("Confirma chegada?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2084065612619157713_15_7,objetContexte,chaines);
     case 2 :
		return WDAPIDialogue.saisie("Falta documentos para confirmar, confirmar a saída assim mesmo?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2090028251285277205_15_8,objetContexte,chaines);
     case 3 :
		return WDAPIDialogue.saisie("Confirma saída?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2084066089369748042_15_9,objetContexte,chaines);
     case 4 :
		return WDAPIDialogue.saisie("Tem certeza que eseja cancelar a chegada?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2131160788016517653_15_30,objetContexte,chaines);
     case 5 :
		return WDAPIDialogue.saisie("Confirma a abertura do romaneio?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_1827267361919407382_15_35,objetContexte,chaines);
     case 6 :
		return WDAPIDialogue.saisie("O leitor não conseguiu reconhecer o codigo de barras.",  new String[] {"Tentar novamente",    "Cancelar"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2076276844075482116_15_36,objetContexte,chaines);
     case 7 :
		return WDAPIDialogue.saisie("Existe uma nova versão para este aplicativo.\",\"Você deseja fazer a atualização?",  new String[] {"Sim",    "Não"},  new int[] {1,2},0,1,1,"",1,R.raw.question_2084064624772058768_15_46,objetContexte,chaines);
     default :
    	 // Unknown ids are passed to the superclass along with the context object.
    	 return super.afficherSaisie(nIdTemplate, objetContexte, chaines);
	}
    }

    /**
    * Chargement des collections du projet
    */
    @Override
    public void initCollections() {
     // Initialises the collection that the constructor registered with
     // ajouterCollectionProcedures; terminaisonCollections shuts the same collection down.
     GWDCPROTINAS_GLOBAIS.init();
	}

    /**
    * Terminaison des collections du projet
    */
    @Override
    public void terminaisonCollections() {
     // Counterpart of initCollections, for the same single collection.
     GWDCPROTINAS_GLOBAIS.term();
	}

    /**
    * @return Adresse mail de contact
    */
    @Override
    public String getAdresseEmail() {
     return "contact@vendor.example";
	}

    /**
    * @return Nom du fichier wdm associé au code
    */
    @Override
    public String getFichierWDM() {
     // Returns null, so the project reports no associated wdm file.
     return null;
	}

    /**
    * @return Identifiant du pictogramme associé à l'application.
    */
    @Override
    public int getIdIconeApplication() {
     // This is the same resource ID that declarerRessources registers for SOFTC.png, so the
     // application icon and that embedded image share one resource.
     return R.drawable.softc_2;
	}

    /**
    * @return Identifiant de la chaine associée à l'application.
    */
    @Override
    public int getIdNomApplication() {
     // The application name comes from the string resource app_name, not from the literal returned
     // by getNomProjet.
     return R.string.app_name;
	}

    /**
    * @return Mot de passe de l'analyse.
    */
    @Override
    public String getMotDePasseAnalyse() {
     return "";
	}

    /**
    * @return Nom du fichier APK de l'application (sans extension).
    */
    @Override
    public String getNomAPK() {
     // Returns the same literal as getNomProjet; the two are separate overrides, so changing one
     // does not change the other.
     return "SoftLOG";
	}

    /**
    * @return Nom de l'analyse WinDev Mobile associée à l'application.
    */
    @Override
    public String getNomAnalyse() {
     return "softlog";
	}

    /**
    * @return Nom de la configuration de compilation utilisée pour produire le code.
    */
    @Override
    public String getNomConfiguration() {
     return "Android application";
	}

    /**
    * @return Nom du projet WinDev Mobile.
    */
    @Override
    public String getNomProjet() {
     return "SoftLOG";
	}

    /**
    * @return Nom de la société à l'origine de l'application.
    */
    @Override
    public String getNomSociete() {
     return "VENDOR";
	}

    /**
    * @return Package racine de l'application
    */
    @Override
    public String getPackageRacine() {
     // Matches the package prefix of this class and of the imported R class.
     return "com.prinoro.softlog";
	}

    /**
    * @return Version de l'application tel que donnée dans WinDev Mobile.
    */
    @Override
    public String getVersionApplication() {
     // Fixed version string in four dot-separated parts, returned as text.
     return "0.0.300.95";
	}

    /**
    * @return Cette fonction retourne vrai si le thème Material Design est activé.
    */
    @Override
    public boolean isActiveThemeMaterialDesign() {
     // This and the following boolean getters return fixed project options that the framework
     // reads.
     return true;
	}

    /**
    * @return Teste si l'affectation du contenu d'un tableau dans un autre tableau se fait par copie.
    */
    @Override
    public boolean isAffectationTableauParCopie() {
     // Returning true makes assigning one array to another copy its contents rather than share it.
     return true;
	}

    /**
    * @return Teste si l'assistance automatique HFSQL est active.
    */
    @Override
    public boolean isAssistanceAutoHFActive() {
     return false;
	}

    /**
    * @return Cette fonction retourne vrai si la création automatique des fichiers de données est active.
    */
    @Override
    public boolean isCreationAutoFichierDonnees() {
     // With this set, the framework creates data files automatically when they do not exist.
     return true;
	}

    /**
    * @return Teste si les erreurs de certificat HTTPS sont ignorées.
    */
    @Override
    public boolean isIgnoreErreurCertificatHTTPS() {
     // Returning false means HTTPS certificate errors are reported, not ignored.
     return false;
	}

    /**
    * @return Cette fonction retourne vrai si le projet utilise un jeu de caractères ANSI.
    */
    @Override
    public boolean isModeAnsi() {
     // False means the project does not use the ANSI character set.
     return false;
	}

    /**
    * @return Cette fonction retourne vrai si la gestion de l'accès multi-utilisateurs est active.
    */
    @Override
    public boolean isModeGestionFichierMultiUtilisateur() {
     // Turns on multi-user file access management.
     return true;
	}

    /**
    * @return Teste si l'unité d'affichage logique est utilisée.
    */
    @Override
    public boolean isUniteAffichageLogique() {
     // The logical display unit is used, which goes with the fixed metrics from getInfoPlateforme.
     return true;
	}

    /**
    * Lanceur du projet WinDev Mobile
    * Fournit la classe du projet à lancer.
    */
    public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur {
     /**
      * Returns the class object, not an instance. No project is built here, so ms_instance is set
      * only when the constructor actually runs.
      */
     public java.lang.Class<? extends WDProjet> getClasseProjet() {
      return GWDPSoftLOG.class;
		}
	}
}
