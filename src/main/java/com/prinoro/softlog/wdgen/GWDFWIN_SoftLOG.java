/*
 * Acts as the start window and menu. On init it loads server, database and URL from cd55config
 * into the project's globals through fWD_lerConfiguracao. When no settings are stored, it opens
 * the configuration window and reads again, then opens the login window and closes itself if login
 * returns False. The buttons open the romaneio, delivery and message windows as child windows, run
 * the shared romaneio-closing routine, or reopen the configuration window and refresh the globals
 * afterwards. The delivery window opens only once cd55mromc has a record.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The first window: it reads the saved settings (asking for them when there are none), has the
 * driver log in, and leads to the romaneio, its deliveries, the messages and the settings.
 */
@SuppressWarnings("unused")
public class GWDFWIN_SoftLOG extends WDFenetre
{

    /**
     * Each menu button sits 70 units below the previous one (80, 150, 220, 290, 360): a 60-unit
     * height plus a 10-unit gap, all 298 wide from x 11.
     */
    class GWDBTN_ROMANEIO extends WDBouton
    {
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("BTN_ROMANEIO");
            setType(4);
            setLibelle("Romaneio");
            setEtatInitial(0);
            setPositionInitiale(11,80);
            setTailleInitiale(298,60);
            setVisibleInitial(true);
            setTypeBouton(1);
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            try
            {
                    // ouvreFille opens the romaneio window as a child, so this menu stays open
                    // underneath it.
                    WDAPIFenetre.ouvreFille(GWDPSoftLOG.getInstance().mWD_WIN_CD55ROM);
            }
            catch(WDErreurNonFatale ___erreurNonFatale)
            {
                ___erreurNonFatale.catch_GEN();
                return;
            }
            catch(WDException ___exception)
            {
                ___exception.catch_GEN();
            }
        }
    }

    class GWDBTN_ENTREGAS extends WDBouton
    {
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("BTN_ENTREGAS");
            setType(4);
            setLibelle("Entregas");
            setEtatInitial(0);
            setPositionInitiale(11,150);
            setTailleInitiale(298,60);
            setVisibleInitial(true);
            setTypeBouton(1);
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            try
            {
                    // When hLitPremier finds no record in cd55mromc, the delivery window is not
                    // opened and an information message is shown instead.
                    if(WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc")).opEgal(false, 0)) {
                        WDAPIDialogue.info("Falta fazer abertura.");
                    } else {
                        WDAPIFenetre.ouvreFille(GWDPSoftLOG.getInstance().mWD_WIN_CD55M940);
                    }
            }
            catch(WDErreurNonFatale ___erreurNonFatale)
            {
                ___erreurNonFatale.catch_GEN();
                return;
            }
            catch(WDException ___exception)
            {
                ___exception.catch_GEN();
            }
        }
    }

    class GWDBTN_MENSAGENS extends WDBouton
    {
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("BTN_MENSAGENS");
            setType(4);
            setLibelle("Mensagens");
            setEtatInitial(0);
            setPositionInitiale(11,220);
            setTailleInitiale(298,60);
            setVisibleInitial(true);
            setTypeBouton(1);
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            try
            {
                    WDAPIFenetre.ouvreFille(GWDPSoftLOG.getInstance().mWD_WIN_CD51MSG);
            }
            catch(WDErreurNonFatale ___erreurNonFatale)
            {
                ___erreurNonFatale.catch_GEN();
                return;
            }
            catch(WDException ___exception)
            {
                ___exception.catch_GEN();
            }
        }
    }

    class GWDBTN_ENCERRAR extends WDBouton
    {
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("BTN_ENCERRAR");
            setType(4);
            setLibelle("Encerrar romaneio");
            setEtatInitial(0);
            setPositionInitiale(11,290);
            setTailleInitiale(298,60);
            setVisibleInitial(true);
            setTypeBouton(1);
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            try
            {
                    // The routine's return value is not used, so this window takes no further step
                    // after it, whatever the outcome.
                    GWDCPROTINAS_GLOBAIS.fWD_rOTINA_ENCERRAR_ROMANEIO();
            }
            catch(WDErreurNonFatale ___erreurNonFatale)
            {
                ___erreurNonFatale.catch_GEN();
                return;
            }
            catch(WDException ___exception)
            {
                ___exception.catch_GEN();
            }
        }
    }

    class GWDBTN_CONFIG extends WDBouton
    {
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("BTN_CONFIG");
            setType(4);
            setLibelle("Configurar");
            setEtatInitial(0);
            setPositionInitiale(11,360);
            setTailleInitiale(298,60);
            setVisibleInitial(true);
            setTypeBouton(1);
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            try
            {
                    // ouvre is modal, so fWD_lerConfiguracao runs only after the configuration
                    // window closes. It reloads the globals from the file whether or not a save
                    // happened.
                    WDAPIFenetre.ouvre(GWDPSoftLOG.getInstance().mWD_WIN_CONFIG);
                    fWD_lerConfiguracao();
            }
            catch(WDErreurNonFatale ___erreurNonFatale)
            {
                ___erreurNonFatale.catch_GEN();
                return;
            }
            catch(WDException ___exception)
            {
                ___exception.catch_GEN();
            }
        }
    }

    /**
     * Reads the settings of cd55config (configid 1) into gsServidor, gsBanco and gsURL. Returns
     * False when there are none.
     */
    public WDObjet fWD_lerConfiguracao()
    {
        // initExecProcLocale here and finExecProcLocale in the finally block bracket the
        // procedure. Every exit, including the early False and both error returns, closes the
        // local execution.
        initExecProcLocale("LerConfiguracao");
        try
        {
            // Only configid 1 is consulted; when it is missing, the globals keep whatever they
            // held before.
            if(!WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55config"), WDAPIHF.getRubriqueSansCasseNiAccent("configid"), new WDEntier4(1)).getBoolean()) {
                return new WDBooleen(false);
            }
            // The user and password columns are not loaded here; only server, database and URL
            // reach the globals.
            GWDPSoftLOG.getInstance().vWD_gsServidor.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configserv_ext"), "YOUR_CRYPT_KEY"));
            GWDPSoftLOG.getInstance().vWD_gsBanco.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configbanco"), "YOUR_CRYPT_KEY"));
            GWDPSoftLOG.getInstance().vWD_gsURL.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configurl"), "YOUR_CRYPT_KEY"));
            return new WDBooleen(true);
        }
        catch(WDErreurNonFatale ___erreurNonFatale)
        {
            ___erreurNonFatale.catch_GEN();
            // After catch_GEN the result comes from the error object's getValeurRetour, not from
            // the True or False literals above.
            return ___erreurNonFatale.getValeurRetour();
        }
        catch(WDException ___exception)
        {
            ___exception.catch_GEN();
            return ___exception.getValeurRetour();
        }
        finally
        {
            finExecProcLocale();
        }
    }

    public void init()
    {
        super.init();
        try
        {
            // If nothing is stored, the configuration window opens modally and the settings are
            // read again. The second result isn't checked, so the login window opens even when no
            // settings were saved.
            if(fWD_lerConfiguracao().opEgal(false, 0)) {
                WDAPIFenetre.ouvre(GWDPSoftLOG.getInstance().mWD_WIN_CONFIG);
                fWD_lerConfiguracao();
            }
            // When the login window closes with False, this window closes too; any other value
            // leaves the menu in place.
            if(WDAPIFenetre.ouvre(GWDPSoftLOG.getInstance().mWD_WIN_LOGIN).opEgal(false, 0)) {
                WDAPIFenetre.ferme(this);
            }
        }
        catch(WDErreurNonFatale ___erreurNonFatale)
        {
            ___erreurNonFatale.catch_GEN();
        }
        catch(WDException ___exception)
        {
            ___exception.catch_GEN();
        }
    }

	/**
	 * The window is 320 by 480 units, and the last button ends at y 420 (360 + 60). Children are
	 * configured and then registered with ajouter, which needs creerChamps to have created them.
	 */
	public void initialiserObjet()
	{
		setNom("WIN_SoftLOG");
		setType(1);
		setTitre("SoftLOG");
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0,0);
		setTailleInitiale(320,480);
		setVisibleInitial(true);
        activerEcoute();
        mWD_BTN_ROMANEIO.initialiserObjet();
        ajouter("BTN_ROMANEIO", mWD_BTN_ROMANEIO);
        mWD_BTN_ENTREGAS.initialiserObjet();
        ajouter("BTN_ENTREGAS", mWD_BTN_ENTREGAS);
        mWD_BTN_MENSAGENS.initialiserObjet();
        ajouter("BTN_MENSAGENS", mWD_BTN_MENSAGENS);
        mWD_BTN_ENCERRAR.initialiserObjet();
        ajouter("BTN_ENCERRAR", mWD_BTN_ENCERRAR);
        mWD_BTN_CONFIG.initialiserObjet();
        ajouter("BTN_CONFIG", mWD_BTN_CONFIG);
        terminerInitialisation();
	}

	protected void creerChamps()
	{
        mWD_BTN_ROMANEIO = new GWDBTN_ROMANEIO();
        mWD_BTN_ENTREGAS = new GWDBTN_ENTREGAS();
        mWD_BTN_MENSAGENS = new GWDBTN_MENSAGENS();
        mWD_BTN_ENCERRAR = new GWDBTN_ENCERRAR();
        mWD_BTN_CONFIG = new GWDBTN_CONFIG();
	}

	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

    public GWDBTN_ROMANEIO mWD_BTN_ROMANEIO;
    public GWDBTN_ENTREGAS mWD_BTN_ENTREGAS;
    public GWDBTN_MENSAGENS mWD_BTN_MENSAGENS;
    public GWDBTN_ENCERRAR mWD_BTN_ENCERRAR;
    public GWDBTN_CONFIG mWD_BTN_CONFIG;
    /**
     * Binds the activity to the project's single mWD_WIN_SoftLOG instance rather than a new window
     * object.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        protected WDFenetre getFenetre()
        {
            return GWDPSoftLOG.getInstance().mWD_WIN_SoftLOG;
        }
    }
}
