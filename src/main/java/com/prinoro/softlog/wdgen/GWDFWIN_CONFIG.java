/*
 * Edits the connection settings kept in the single cd55config record whose configid is 1. On
 * opening, init looks that record up and fills the five entry fields with the decrypted columns.
 * Salvar encrypts the five fields back into the same record, copies server, database and URL into
 * the project's globals, and closes the window with True. Testar conexão hands the typed values to
 * the shared connection routine without saving anything. Every crypte and decrypte call on
 * cd55config uses the same key string, so a value saved here can only be read back while all those
 * calls keep that same string.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The settings of the central: its server, database, user and password, and the address of its
 * web service, kept encrypted in cd55config.
 */
@SuppressWarnings("unused")
public class GWDFWIN_CONFIG extends WDFenetre
{

    /**
     * The five entry fields differ only in name, label, vertical position and password flag. Each
     * sits 66 units below the previous one (10, 76, 142, 208, 274), which is its 62-unit height
     * plus a 4-unit gap. A new field therefore has to push down the buttons at y 350 and grow the
     * 429-unit window height.
     */
    class GWDEDT_SERVIDOR extends WDChampSaisieSimple
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("EDT_SERVIDOR");
            setType(20001);
            setLibelle("Servidor");
            setEtatInitial(0);
            setPositionInitiale(8,10);
            setTailleInitiale(301,62);
            setValeurInitiale("");
            setMotDePasse(false);
            setVisibleInitial(true);
            activerEcoute();
            terminerInitialisation();
        }
    }

    class GWDEDT_BANCO extends WDChampSaisieSimple
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("EDT_BANCO");
            setType(20001);
            setLibelle("Banco de dados");
            setEtatInitial(0);
            setPositionInitiale(8,76);
            setTailleInitiale(301,62);
            setValeurInitiale("");
            setMotDePasse(false);
            setVisibleInitial(true);
            activerEcoute();
            terminerInitialisation();
        }
    }

    class GWDEDT_USUARIO extends WDChampSaisieSimple
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("EDT_USUARIO");
            setType(20001);
            setLibelle("Usuário");
            setEtatInitial(0);
            setPositionInitiale(8,142);
            setTailleInitiale(301,62);
            setValeurInitiale("");
            setMotDePasse(false);
            setVisibleInitial(true);
            activerEcoute();
            terminerInitialisation();
        }
    }

    class GWDEDT_SENHA extends WDChampSaisieSimple
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("EDT_SENHA");
            setType(20001);
            setLibelle("Senha");
            setEtatInitial(0);
            setPositionInitiale(8,208);
            setTailleInitiale(301,62);
            setValeurInitiale("");
            // Only this field passes true to setMotDePasse, so it is the only one whose typed text
            // is masked.
            setMotDePasse(true);
            setVisibleInitial(true);
            activerEcoute();
            terminerInitialisation();
        }
    }

    class GWDEDT_URL extends WDChampSaisieSimple
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("EDT_URL");
            setType(20001);
            setLibelle("Endereço do web service");
            setEtatInitial(0);
            setPositionInitiale(8,274);
            setTailleInitiale(301,62);
            setValeurInitiale("");
            setMotDePasse(false);
            setVisibleInitial(true);
            activerEcoute();
            terminerInitialisation();
        }
    }

    class GWDBTN_TESTAR extends WDBouton
    {
        /**
         * Overriding activerEcoute to call activerEcouteurClic is what routes clicks to
         * clicSurBoutonGauche; initialiserObjet calls it before terminerInitialisation.
         */
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("BTN_TESTAR");
            setType(4);
            setLibelle("Testar conexão");
            setEtatInitial(0);
            setPositionInitiale(11,350);
            setTailleInitiale(145,50);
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
                // Arguments go in the order user, password, server, the literal "5534", database.
                // They are read straight from the fields, so values can be tested before Salvar
                // stores them.
                GWDCPROTINAS_GLOBAIS.fWD_rotinaConectaBanco(mWD_EDT_USUARIO, mWD_EDT_SENHA, mWD_EDT_SERVIDOR, new WDChaineU("5534"), mWD_EDT_BANCO);
                // Success is read from the project's esta_conectado flag, not from a return value.
                // Only success gets a toast here; nothing is shown from this handler when the flag
                // is false.
                if(GWDPSoftLOG.getInstance().vWD_esta_conectado.opEgal(true, 0)) {
                    WDAPIToast.toastAffiche(new WDChaineU("Conexão estabelecida."));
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

    class GWDBTN_SALVAR extends WDBouton
    {
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setNom("BTN_SALVAR");
            setType(4);
            setLibelle("Salvar");
            setEtatInitial(0);
            setPositionInitiale(165,350);
            setTailleInitiale(145,50);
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
                // Positions the cd55config buffer on the record with configid 1, the only row this
                // window uses, so the later hEnregistre writes over it instead of adding a second
                // row.
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55config"), WDAPIHF.getRubriqueSansCasseNiAccent("configid"), new WDEntier4(1));
                // When no such record exists, hRaz clears the buffer so no column keeps a value
                // from an earlier read before the new values are filled in.
                if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cd55config")).opEgal(false, 0)) {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cd55config"));
                }
                // configid is set explicitly because the buffer holds no key after hRaz. On a
                // first save this creates exactly the record that init and fWD_lerConfiguracao
                // look up with 1.
                WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configid").setValeur(1);
                // configserv_ext takes the server and configsen the password; init and
                // fWD_lerConfiguracao read the columns with these same pairings.
                WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configserv_ext").setValeur(WDAPICrypt.crypte(mWD_EDT_SERVIDOR, "YOUR_CRYPT_KEY"));
                WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configbanco").setValeur(WDAPICrypt.crypte(mWD_EDT_BANCO, "YOUR_CRYPT_KEY"));
                WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configuser").setValeur(WDAPICrypt.crypte(mWD_EDT_USUARIO, "YOUR_CRYPT_KEY"));
                WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configsen").setValeur(WDAPICrypt.crypte(mWD_EDT_SENHA, "YOUR_CRYPT_KEY"));
                WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configurl").setValeur(WDAPICrypt.crypte(mWD_EDT_URL, "YOUR_CRYPT_KEY"));
                // hEnregistre writes the buffer either over the record found by the seek or as a
                // new record after hRaz. On failure the window stays open with the fields as
                // typed, and hErreurInfo supplies the detail text.
                if(WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("cd55config")).opEgal(false, 0)) {
                    WDAPIDialogue.erreur("Não foi possível salvar a configuração.", new String[] {WDAPIHF.hErreurInfo().getString()});
                    return;
                }
                // The globals change only after the save succeeded, so they never differ from what
                // cd55config now holds. The user and password are not copied into any global.
                GWDPSoftLOG.getInstance().vWD_gsServidor.setValeur(mWD_EDT_SERVIDOR);
                GWDPSoftLOG.getInstance().vWD_gsBanco.setValeur(mWD_EDT_BANCO);
                GWDPSoftLOG.getInstance().vWD_gsURL.setValeur(mWD_EDT_URL);
                // True becomes the window's return value. The main window re-reads cd55config once
                // this modal window closes.
                WDAPIFenetre.ferme(GWDPSoftLOG.getInstance().mWD_WIN_CONFIG, new WDBooleen(true));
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
     * The fields show the saved settings.
     */
    public void init()
    {
        super.init();
        try
        {
            // Only when the seek finds configid 1 are the fields filled; otherwise they keep their
            // empty initial values, which is what a first run shows.
            if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55config"), WDAPIHF.getRubriqueSansCasseNiAccent("configid"), new WDEntier4(1)).getBoolean()) {
                mWD_EDT_SERVIDOR.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configserv_ext"), "YOUR_CRYPT_KEY"));
                mWD_EDT_BANCO.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configbanco"), "YOUR_CRYPT_KEY"));
                mWD_EDT_USUARIO.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configuser"), "YOUR_CRYPT_KEY"));
                mWD_EDT_SENHA.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configsen"), "YOUR_CRYPT_KEY"));
                mWD_EDT_URL.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configurl"), "YOUR_CRYPT_KEY"));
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
	 * Builds the 320 by 429 window. Each child runs its own initialiserObjet and is then
	 * registered with ajouter under the same name it gave itself in setNom. The mWD_ fields must
	 * already be set by creerChamps, or these calls would hit null.
	 */
	public void initialiserObjet()
	{
		setNom("WIN_CONFIG");
		setType(1);
		setTitre("Configuração");
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0,0);
		setTailleInitiale(320,429);
		setVisibleInitial(true);
        activerEcoute();
        mWD_EDT_SERVIDOR.initialiserObjet();
        ajouter("EDT_SERVIDOR", mWD_EDT_SERVIDOR);
        mWD_EDT_BANCO.initialiserObjet();
        ajouter("EDT_BANCO", mWD_EDT_BANCO);
        mWD_EDT_USUARIO.initialiserObjet();
        ajouter("EDT_USUARIO", mWD_EDT_USUARIO);
        mWD_EDT_SENHA.initialiserObjet();
        ajouter("EDT_SENHA", mWD_EDT_SENHA);
        mWD_EDT_URL.initialiserObjet();
        ajouter("EDT_URL", mWD_EDT_URL);
        mWD_BTN_TESTAR.initialiserObjet();
        ajouter("BTN_TESTAR", mWD_BTN_TESTAR);
        mWD_BTN_SALVAR.initialiserObjet();
        ajouter("BTN_SALVAR", mWD_BTN_SALVAR);
        terminerInitialisation();
	}

	protected void creerChamps()
	{
        mWD_EDT_SERVIDOR = new GWDEDT_SERVIDOR();
        mWD_EDT_BANCO = new GWDEDT_BANCO();
        mWD_EDT_USUARIO = new GWDEDT_USUARIO();
        mWD_EDT_SENHA = new GWDEDT_SENHA();
        mWD_EDT_URL = new GWDEDT_URL();
        mWD_BTN_TESTAR = new GWDBTN_TESTAR();
        mWD_BTN_SALVAR = new GWDBTN_SALVAR();
	}

	/**
	 * getProjet and getEnsemble both return the project singleton, which also holds the globals
	 * and the mWD_WIN_CONFIG instance this window is reached through.
	 */
	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

    /**
     * These are public, so code holding the window instance can reach its controls; they stay null
     * until creerChamps runs.
     */
    public GWDEDT_SERVIDOR mWD_EDT_SERVIDOR;
    public GWDEDT_BANCO mWD_EDT_BANCO;
    public GWDEDT_USUARIO mWD_EDT_USUARIO;
    public GWDEDT_SENHA mWD_EDT_SENHA;
    public GWDEDT_URL mWD_EDT_URL;
    public GWDBTN_TESTAR mWD_BTN_TESTAR;
    public GWDBTN_SALVAR mWD_BTN_SALVAR;
    /**
     * Ties the activity to the project's single configuration window instead of a new one, so the
     * activity and ferme(mWD_WIN_CONFIG) act on the same object.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        protected WDFenetre getFenetre()
        {
            return GWDPSoftLOG.getInstance().mWD_WIN_CONFIG;
        }
    }
}
