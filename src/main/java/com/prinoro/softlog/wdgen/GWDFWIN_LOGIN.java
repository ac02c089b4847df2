/*
 * Builds the app's login window and authenticates a driver through a web service. creerChamps
 * instantiates the five controls, and initialiserObjet configures each one and registers it under
 * its name. declarerGlobale turns the window variable vFormatHRecordToJSON into a variant.
 * Pressing BTN_CONFIRMAR validates the two entry fields, requests "/motorista/<id>", parses the
 * JSON reply and compares the stored password. It then rewrites the local cd55mmot file with the
 * driver's data and closes the window with true. BTN_SAIT closes it with false, and both buttons
 * record the outcome in the project singleton's vWD_c_returnnum.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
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
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window class whose five control fields are declared at the end of the class and filled by
 * creerChamps; the GWDPSoftLOG singleton serves as both its project and its element set.
 */
@SuppressWarnings("unused")
public class GWDFWIN_LOGIN extends WDFenetre
{
	/**
	 * Holds the parsed JSON reply of the driver lookup. It starts as the unallocated reference set
	 * by the constructor and becomes a WDVariant in declarerGlobale; the click handler's
	 * variableRAZ and setValeur calls rely on that having happened.
	 */
	public WDObjet vWD_vFormatHRecordToJSON;

    /**
     * Picture placed at the window's top-left corner, sized 266 by 433 against the 320 by 429
     * window. It has no event code, so its activerEcoute stays empty.
     */
    class GWDIMG_NoName1 extends WDChampImage
    {
        public void activerEcoute()
        {
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            // Links the control to the enclosing window instance right after the base
            // initialisation, as every control here does before setting its own properties.
            setFenetre(getWDFenetreThis());

            setQuid(3230249627871720994L);
            setChecksum("838200142");
            setNom("IMG_NoName1");
            setType(8);
            setBulle("");
            setLibelle("");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setNavigable(false);
            setEtatInitial(0);
            setPositionInitiale(0,0);
            setTailleInitiale(266,433);
            setValeurInitiale("D:\\My Mobile Projects\\Fulano\\SoftLOG\\Prinoro2.jpg");
            setPlan(0);
            setTailleMin(0,0);
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(0,1000,1000,1000,1000,0x0, false);
            setTransparence(1);
            setParamImage(0x200005,0,true,100);
            setSymetrie(0);
            setZoneClicage(false);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1,1,false,300,true,false);
            setAnimationInitiale(false);
            setTauxParallaxe(0,0,false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(0xFFFFFF,creerPolice_GEN("Droid Sans",-9,2,0,1,0),-1,0x0,0xFFFFFF);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,-1,0XFFFFFFFF,2,2,0,1, 0x0, null),0,0,0,0);
            setParamAnimationChamp(42,1,200);
            // Each control setup ends with activerEcoute followed by terminerInitialisation; for
            // this picture activerEcoute does nothing.
            activerEcoute();
            terminerInitialisation();
        }
    }

    /**
     * Confirm button, whose clicSurBoutonGauche performs the web-service login and writes the
     * local login record.
     */
    class GWDBTN_CONFIRMAR extends WDBouton
    {
        public void activerEcoute()
        {
            // Turns on click handling for this button; the picture and the two entry fields leave
            // activerEcoute empty.
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setQuid(3229228250313899371L);
            setChecksum("862866055");
            setNom("BTN_CONFIRMAR");
            setType(4);
            setBulle("");
            setLibelle("Confirmar");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            // Sits at x 11, y 321 and is 145 wide, so it ends at x 156, leaving a 9-pixel gap
            // before BTN_SAIT at x 165 on the same row.
            setPositionInitiale(11,321);
            setTailleInitiale(145,68);
            setPlan(0);
            setImageEtat(5);
            setImageFondEtat(5);
            setTailleMin(0,0);
            setTailleMax(134217727,134217727);
            setVisibleInitial(true);
            setAltitude(2);
            setAncrageInitial(1,1000,1000,1000,1000,0x0, false);
            // Tab order runs EDT_MOTID 1, EDT_MOTSEN 2, this button 3, BTN_SAIT 4.
            setNumTab(3);
            setLettreAppel(65535);
            setTypeBouton(1);
            setTypeActionPredefinie(0x0);
            setBoutonOnOff(false);
            setTauxParallaxe(0,0,false);
            setLibelleVAlign(2);
            setLibelleHAlign(1);
            setPresenceLibelle(true);
            setImage("D:\\My Mobile Projects\\Fulano\\SoftLOG\\ANH01610.png?E5",0,1,5,null,null,null);
            setOpacite(100);
            setStyleLibelleRepos(0x2C2B28,creerPolice_GEN("Roboto",-11,2,0,1,0),0x0,0x808080);
            setStyleLibelleSurvol(0x2C2B28,creerPolice_GEN("Roboto",-11,2,0,1,0),0x0,0x808080);
            setStyleLibelleEnfonce(0x2C2B28,creerPolice_GEN("Roboto",-11,2,0,1,0),0x0,0x808080);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(0x1B,0x469FCA,0x1F4A,0x469FCA,2,2,1,1, 0x0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(0x1B,0x469FCA,0x1F4A,0x469FCA,2,2,1,1, 0x0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(0x1B,0x469FCA,0x1F4A,0x469FCA,2,2,1,1, 0x0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(0x1B,0x469FCA,0x1F4A,0x469FCA,2,2,1,1, 0x0, null));
            setImageFond9Images(new int[]{0x1,0x4,0x1,0x2,0x2,0x2,0x1,0x4,0x1},10,10,6,9);
            setImageFond("",1,0,1,1);
            setParamAnimationChamp(41,32,300);
            setParamAnimationChamp(42,1,200);
            setMarges(3,3,2);
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            // Lets the base button handling run before the login logic.
            super.clicSurBoutonGauche();
            // Starts as the unallocated reference and is allocated as an HTTP response instance
            // only once both fields pass validation.
            WDObjet vWD_resultado = WDVarNonAllouee.ref;
            try
            {
                // Validation stops at the first empty field. An id equal to 0 is rejected first,
                // then an empty password, each with a toast and focus moved to that field; no
                // request is sent in either case.
                if(mWD_EDT_MOTID.opEgal(0, 0)) {
                    WDAPIToast.toastAffiche(new WDChaineU( "Informe o seu Id de motorista!"));
                    WDAPIDivers.donneFocus(mWD_EDT_MOTID);
                } else if(mWD_EDT_MOTSEN.opEgal("", 0)) {
                    WDAPIToast.toastAffiche(new WDChaineU( "Informe sua senha!"));
                    WDAPIDivers.donneFocus(mWD_EDT_MOTSEN);
                } else {
                    // The busy title and the hourglass wrap only the web-service call and are
                    // reset right after it returns, before any part of the result is inspected.
                    WDAPIFenetre.titreSuivant("Autenticando...");
                    WDAPIDivers.sablier(new WDBooleen(true).getInt());
                    vWD_resultado = new WDInstance(new WDHTTPReponse());
                    // Builds the resource path from the typed id, so id 123 gives
                    // "/motorista/123", and stores the routine's result in the HTTP response
                    // instance.
                    vWD_resultado.setValeur(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_WS(new WDChaineU( "/motorista/").opPlus(mWD_EDT_MOTID), new WDEntier4(1), new WDChaineU( "")));
                    WDAPIDivers.sablier(new WDBooleen(false).getInt());
                    WDAPIFenetre.titreSuivant("");
                    // A detected runtime error or any status other than 200 counts as failure. A
                    // 404 yields the "driver no longer exists at the central" toast with focus on
                    // the id field. A 500 shows a dialog ending "Codigo: 500" and moves focus to
                    // the password field.
                    if(WDObjet.ErreurDetectee.getBoolean() | vWD_resultado.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200)) {
                        if(vWD_resultado.getProp(EWDPropriete.PROP_CODEETAT).opEgal(404, 0)) {
                            WDAPIToast.toastAffiche(new WDChaineU( "Motorista ").opPlus(mWD_EDT_MOTID).opPlus(" não existe mais na central"));
                            WDAPIDivers.donneFocus(mWD_EDT_MOTID);
                        } else {
                            WDAPIDialogue.info(new WDChaineU( "Algo aconteceu e não conseguimos concluir. Codigo: ").opPlus(vWD_resultado.getProp(EWDPropriete.PROP_CODEETAT)).getString(), new String[]{"Tente mais tarde."});
                            WDAPIDivers.donneFocus(mWD_EDT_MOTSEN);
                        }
                    } else {
                        // Resets the variant so no member left from an earlier attempt survives
                        // into this parse.
                        WDAPIVM.variableRAZ(vWD_vFormatHRecordToJSON);
                        // The body is read as an object with a CD55MOT member holding MOTSEN,
                        // MOTID, MOTEMPGRU, MOTEMPCOD, MOTNOM, MOTCNH_VAL and MOTTEL, all of which
                        // are used below.
                        vWD_vFormatHRecordToJSON.setValeur(WDAPIVariant.jsonVersVariant(vWD_resultado.getProp(EWDPropriete.PROP_CONTENU)));
                        // An empty stored password is reported separately and ends the attempt
                        // without comparing. Otherwise the stored value must equal the typed
                        // password, or the "incorrect password" dialog is shown.
                        if(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTSEN").opEgal("", 0)) {
                            WDAPIToast.toastAffiche(new WDChaineU( "Motorista ").opPlus(mWD_EDT_MOTID).opPlus(" não tem senha definida"));
                        } else if(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTSEN").opDiff(mWD_EDT_MOTSEN)) {
                            WDAPIDialogue.info("A senha está incorreta!");
                        } else {
                            // When the table-clearing routine returns false, nothing local is
                            // rewritten: the handler returns and the window stays open.
                            if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_LIMPAR_TABELAS().opEgal(false, 0)) {
                                return;
                            }
                            // Deleting every cd55mmot record first leaves the file holding just
                            // the record added below. If the deletion fails, the toast is shown
                            // and no new record is written.
                            if(!WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot")).getBoolean()) {
                                WDAPIToast.toastAffiche(new WDChaineU( "Não foi possivel remover login motorista."));
                            } else {
                                // Clears the record buffer so the seven assignments below start
                                // from blank values.
                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot"));
                                // Copies seven members of CD55MOT into the same-named lowercase
                                // items of cd55mmot, the password included.
                                WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motid").setValeur(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTID"));
                                WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motempgru").setValeur(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTEMPGRU"));
                                WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motempcod").setValeur(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTEMPCOD"));
                                WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motnom").setValeur(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTNOM"));
                                WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motsen").setValeur(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTSEN"));
                                WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motcnh_val").setValeur(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTCNH_VAL"));
                                WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("mottel").setValeur(vWD_vFormatHRecordToJSON.get("CD55MOT").get("MOTTEL"));
                                // hAjoute writes the buffer as a new record. A false result shows
                                // the toast and leaves the window open, with the driver and the
                                // success flag unchanged.
                                if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot")).opEgal(false, 0)) {
                                    WDAPIToast.toastAffiche(new WDChaineU( "Base de login não pode ser atualizada !"));
                                } else {
                                    // After a successful write, the typed id becomes the project's
                                    // current driver. The two global routines then run, the shared
                                    // flag is set to true, and the window is closed.
                                    GWDPSoftLOG.getInstance().vWD_motorista.setValeur(mWD_EDT_MOTID);
                                    GWDCPROTINAS_GLOBAIS.fWD_gPS_InitParam();
                                    GWDCPROTINAS_GLOBAIS.fWD_tHREAD_ENVIAR_MENSAGEM();
                                    GWDPSoftLOG.getInstance().vWD_c_returnnum.setValeur(true);
                                    // Closes the login window held by the project, the same
                                    // instance WDActiviteFenetre returns, passing true as the
                                    // result.
                                    WDAPIFenetre.ferme(GWDPSoftLOG.getInstance().mWD_WIN_LOGIN, new WDBooleen(true));
                                }
                            }
                        }
                    }
                }
            }
            catch(WDErreurNonFatale ___erreurNonFatale)
            {
                // Non-fatal errors go to catch_GEN and end the handler; any other WDException also
                // goes to catch_GEN, after which the method ends anyway.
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
     * Exit button that reports a cancelled login.
     */
    class GWDBTN_SAIT extends WDBouton
    {
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setQuid(3229228250314030490L);
            setChecksum("862997174");
            setNom("BTN_SAIT");
            setType(4);
            setBulle("");
            setLibelle("Sair");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            // Same row and size as BTN_CONFIRMAR, spanning x 165 to 310 inside the 320-wide
            // window.
            setPositionInitiale(165,321);
            setTailleInitiale(145,68);
            setPlan(0);
            setImageEtat(5);
            setImageFondEtat(5);
            setTailleMin(0,0);
            setTailleMax(134217727,134217727);
            setVisibleInitial(true);
            setAltitude(4);
            setAncrageInitial(5,1000,1000,1000,1000,0x0, false);
            setNumTab(4);
            setLettreAppel(65535);
            setTypeBouton(1);
            setTypeActionPredefinie(0x0);
            setBoutonOnOff(false);
            setTauxParallaxe(0,0,false);
            setLibelleVAlign(2);
            setLibelleHAlign(1);
            setPresenceLibelle(true);
            setImage("D:\\My Mobile Projects\\Fulano\\SoftLOG\\ANH01380.png?E5",0,1,5,null,null,null);
            setOpacite(100);
            setStyleLibelleRepos(0x2C2B28,creerPolice_GEN("Roboto",-11,2,0,1,0),0x0,0xFFFFFF);
            setStyleLibelleSurvol(0x2C2B28,creerPolice_GEN("Roboto",-11,2,0,1,0),0x0,0xFFFFFF);
            setStyleLibelleEnfonce(0x2C2B28,creerPolice_GEN("Roboto",-11,2,0,1,0),0x0,0xFFFFFF);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(0x1B,0x469FCA,0x1F4A,0x469FCA,2,2,1,1, 0x0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(0x1B,0x469FCA,0x1F4A,0x469FCA,2,2,1,1, 0x0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(0x1B,0x469FCA,0x1F4A,0x469FCA,2,2,1,1, 0x0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(0x1B,0x469FCA,0x1F4A,0x469FCA,2,2,1,1, 0x0, null));
            setImageFond9Images(new int[]{0x1,0x4,0x1,0x2,0x2,0x2,0x1,0x4,0x1},10,10,6,9);
            setImageFond("",1,0,1,1);
            setParamAnimationChamp(41,32,300);
            setParamAnimationChamp(42,1,200);
            setMarges(3,3,2);
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            try
            {
                // Writes false before closing, the counterpart of the true that BTN_CONFIRMAR
                // writes, so the shared flag reflects that no login took place.
                GWDPSoftLOG.getInstance().vWD_c_returnnum.setValeur(false);
                // Closes the window the context reports as current, with false as the returned
                // value.
                WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDBooleen(false));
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
     * Driver id entry; the click handler treats a value equal to 0 as nothing typed and appends
     * the value to the request path.
     */
    class GWDEDT_MOTID extends WDChampSaisieSimple
    {
        public void activerEcoute()
        {
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setRectLibelle(0,0,301,23);
            setRectCompPrincipal(2,23,299,37);
            setQuid(2980884148747122642L);
            setChecksum("738751929");
            setNom("EDT_MOTID");
            setType(20001);
            setBulle("");
            setLibelle("Usuário");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(true);
            setEtatInitial(0);
            // Placed at y 177 and 62 tall, so it ends at y 239, five pixels above EDT_MOTSEN at y
            // 244.
            setPositionInitiale(8,177);
            setTailleInitiale(301,62);
            setValeurInitiale("");
            setPlan(0);
            setCadrageHorizontal(0x0);
            setMotDePasse(false);
            setTypeSaisie(0x0);
            setMasqueSaisie(new WDChaineU( "5"));
            setTailleMin(0,0);
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(3);
            setAncrageInitial(9,1000,1000,300,1000,0x0, false);
            setEllipse(0);
            setIndication("Usuário");
            setNumTab(1);
            setModeAscenseur(2,0x2);
            setEffacementAutomatique(false);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(true);
            setPersistant(false);
            setClavierEnSaisie(true);
            setMasqueAffichage(new WDChaineU( ""));
            setParamBtnActionClavier(4,"");
            setMiseABlancSiZero(false);
            setVerifieOrthographe(true);
            setTauxParallaxe(0,0,false);
            setBoutonSuppression(0x0);
            setPresenceLibelle(true);
            setOpacite(100);
            setStyleLibelle(0x2B2B27,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0x0,0x0,0xFFFFFF);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x484848,0x0,0XFFFFFFFF,2,2,0,1, 0x0, null),0,0,0,0);
            setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0x2C2B28,0x0,0XFFFFFFFF,2,2,1,1, 0x0, null),2,0,0,0);
            setStyleSaisie(0x2B2B27,creerPolice_GEN("Droid Sans",-13,2,0,1,0));
            setStyleTexteIndication(0xC0C0C0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0x0);
            setStyleJeton(WDCadreFactory.creerCadre_GEN(2,0,0x0,0x343434,2,2,1,1, 0x0, null),0xFFFFFF,0xFF000001,"",1);
            setParamSaisieObligatoire(false,true);
            setParamErreurSaisieInvalide("",true,false, false);
            setParamErreurSaisieObligatoire("",true,false, false);
            setParamIndicationSaisieObligatoire(true,false, false);
            setVisualisationMarkdown(false);
            setStyleChampErreurSaisieInvalide(null,null,255,255);
            setStyleLibelleErreurSaisieInvalide(0xFFFFFF,creerPolice_GEN("Droid Sans",-9,2,0,1,0));
            setStylePictoErreurSaisieInvalide(21,141);
            setStyleChampErreurSaisieObligatoire(null,null,255,255);
            setStyleLibelleErreurSaisieObligatoire(0xFFFFFF,creerPolice_GEN("Droid Sans",-9,2,0,1,0));
            setStylePictoErreurSaisieObligatoire(21,141);
            setStyleChampIndicationSaisieObligatoire(null,null,255,255);
            setStyleLibelleIndicationSaisieObligatoire(0xFFFFFF,creerPolice_GEN("Droid Sans",-9,2,0,1,0));
            setStylePictoIndicationSaisieObligatoire(21,141);
            setParamAnimationChamp(42,1,200);
            activerEcoute();
            terminerInitialisation();
        }
    }

    /**
     * Password entry. The click handler first compares it with an empty string and later with the
     * MOTSEN value from the reply.
     */
    class GWDEDT_MOTSEN extends WDChampSaisieSimple
    {
        public void activerEcoute()
        {
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(getWDFenetreThis());

            setRectLibelle(0,0,301,23);
            setRectCompPrincipal(2,23,299,37);
            setQuid(2980884148747188178L);
            setChecksum("738817552");
            setNom("EDT_MOTSEN");
            setType(20001);
            setBulle("");
            setLibelle("Senha");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(8,244);
            setTailleInitiale(301,62);
            setValeurInitiale("");
            setPlan(0);
            setCadrageHorizontal(0x0);
            // Makes this field password-style, while EDT_MOTID passes false to the same setter.
            setMotDePasse(true);
            setTypeSaisie(0x0);
            setMasqueSaisie(new WDChaineU( "0"));
            setTailleMin(0,0);
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(5);
            setAncrageInitial(9,1000,1000,300,1000,0x0, false);
            setEllipse(0);
            setIndication("Senha");
            setNumTab(2);
            setModeAscenseur(2,0x2);
            setEffacementAutomatique(true);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(true);
            setPersistant(false);
            setClavierEnSaisie(true);
            setMasqueAffichage(new WDChaineU( ""));
            setParamBtnActionClavier(0,"");
            setMiseABlancSiZero(true);
            setVerifieOrthographe(true);
            setTauxParallaxe(0,0,false);
            setBoutonSuppression(0x0);
            setPresenceLibelle(true);
            setOpacite(100);
            setStyleLibelle(0x2B2B27,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0x0,0x0,0xFFFFFF);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x484848,0x0,0XFFFFFFFF,2,2,0,1, 0x0, null),0,0,0,0);
            setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0x2C2B28,0x0,0XFFFFFFFF,2,2,1,1, 0x0, null),2,0,0,0);
            setStyleSaisie(0x2B2B27,creerPolice_GEN("Droid Sans",-13,2,0,1,0));
            setStyleTexteIndication(0xC0C0C0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0x0);
            setStyleJeton(WDCadreFactory.creerCadre_GEN(2,0,0x0,0x343434,2,2,1,1, 0x0, null),0xFFFFFF,0xFF000001,"",1);
            setParamSaisieObligatoire(false,true);
            setParamErreurSaisieInvalide("",true,false, false);
            setParamErreurSaisieObligatoire("",true,false, false);
            setParamIndicationSaisieObligatoire(true,false, false);
            setVisualisationMarkdown(false);
            setStyleChampErreurSaisieInvalide(null,null,255,255);
            setStyleLibelleErreurSaisieInvalide(0xFFFFFF,creerPolice_GEN("Droid Sans",-9,2,0,1,0));
            setStylePictoErreurSaisieInvalide(21,141);
            setStyleChampErreurSaisieObligatoire(null,null,255,255);
            setStyleLibelleErreurSaisieObligatoire(0xFFFFFF,creerPolice_GEN("Droid Sans",-9,2,0,1,0));
            setStylePictoErreurSaisieObligatoire(21,141);
            setStyleChampIndicationSaisieObligatoire(null,null,255,255);
            setStyleLibelleIndicationSaisieObligatoire(0xFFFFFF,creerPolice_GEN("Droid Sans",-9,2,0,1,0));
            setStylePictoIndicationSaisieObligatoire(21,141);
            setParamAnimationChamp(42,1,200);
            activerEcoute();
            terminerInitialisation();
        }
    }

    /**
     * Login against the local database instead of the web service. Once fWD_rOTINA_CONECTA_BD
     * succeeds, it looks up the typed id in the motid item of cd55mot. It accepts the login only
     * when that record's motsen equals the typed password, then copies the record into the
     * cd55mmot buffer. It returns a WDBooleen that is true on success, and each false path shows
     * its own toast.
     */
    public WDObjet fWD_rOTINA_LOGIN()
    {
        // Opens the local procedure context; the finally block pairs it with finExecProcLocale on
        // whichever branch or catch returns.
        initExecProcLocale("ROTINA_LOGIN");
        try
        {
        	// A false connection result stops the check before any lookup and shows the "no
        	// connection for login" toast.
        	if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().opEgal(false, 0)) {
        		WDAPIToast.toastAffiche(new WDChaineU( "Sem conexão para Login"));
        		return new WDBooleen(false);
        	} else {
        		// hLitRecherche searches cd55mot for a record whose motid equals the typed id; a
        		// false result means no match and gives the "driver not registered" toast.
        		if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55mot"), WDAPIHF.getRubriqueSansCasseNiAccent("motid"), mWD_EDT_MOTID).getBoolean()) {
        			if(WDAPIHF.getFichierSansCasseNiAccent("cd55mot").getRubriqueSansCasseNiAccent("motsen").opEgal(mWD_EDT_MOTSEN, 0)) {
        				// Copies the item values of the record just found into the cd55mmot
        				// buffer.
        				WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("cd55mmot"), WDAPIHF.getFichierSansCasseNiAccent("cd55mot"));
        				return new WDBooleen(true);
        			} else {
        				WDAPIToast.toastAffiche(new WDChaineU( "Senha incorreta!"));
        				return new WDBooleen(false);
        			}
        		} else {
        			WDAPIToast.toastAffiche(new WDChaineU( "Motorista não cadastrado!"));
        			return new WDBooleen(false);
        		}
        	}
        }
        catch(WDErreurNonFatale ___erreurNonFatale)
        {
            // On an error, the value carried by the error object becomes the return value instead
            // of a WDBooleen built here.
            ___erreurNonFatale.catch_GEN();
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

	/**
	 * Sets the variant field to the unallocated reference; the actual variant is created in
	 * declarerGlobale.
	 */
	public GWDFWIN_LOGIN()
	{
		super();
		vWD_vFormatHRecordToJSON = WDVarNonAllouee.ref;
	}

    /**
     * Declares the window's global variable: the WDVariant created here is both stored in the
     * field and registered under the name vFormatHRecordToJSON.
     */
    public void declarerGlobale(WDObjet[] p)
    {
        super.declarerGlobale(p, 0, 0);
        if(p != null)
        {
            int i = p.length;
        }
        try
        {
            ajouterVariableGlobale("vFormatHRecordToJSON", vWD_vFormatHRecordToJSON = new WDVariant());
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

	/**
	 * Sets the window's own properties first, then configures each control and registers it by
	 * name, and finishes with terminerInitialisation. The control fields must already be set by
	 * creerChamps.
	 */
	public void initialiserObjet()
	{
		setQuid(2980884148747057106L);
		setChecksum("743295490");
		setNom("WIN_LOGIN");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0x0);
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0,0);
		// The window is 320 by 429; the control positions above fall inside that width.
		setTailleInitiale(320,429);
		setTitre("Login ");
		setTailleMin(0xFFFFFFFF,0xFFFFFFFF);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(2);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0x0);
		setImageFond("",9,0,1);
		setCouleurTexteAutomatique(0xF4000000);
		setCouleurBarreSysteme(0xFF000001);
		setCopieEcranAutorisee(true);
        activerEcoute();
        // Each control runs its own initialiserObjet before ajouter registers it, under the same
        // name it gives itself through setNom.
        mWD_IMG_NoName1.initialiserObjet();
        ajouter("IMG_NoName1", mWD_IMG_NoName1);
        mWD_BTN_CONFIRMAR.initialiserObjet();
        ajouter("BTN_CONFIRMAR", mWD_BTN_CONFIRMAR);
        mWD_EDT_MOTID.initialiserObjet();
        ajouter("EDT_MOTID", mWD_EDT_MOTID);
        mWD_BTN_SAIT.initialiserObjet();
        ajouter("BTN_SAIT", mWD_BTN_SAIT);
        mWD_EDT_MOTSEN.initialiserObjet();
        ajouter("EDT_MOTSEN", mWD_EDT_MOTSEN);
        terminerInitialisation();
	}

	/**
	 * Creates one instance of each inner control class. initialiserObjet dereferences these
	 * fields, so this method must run first.
	 */
	protected void creerChamps()
	{
        mWD_IMG_NoName1 = new GWDIMG_NoName1();
        mWD_BTN_CONFIRMAR = new GWDBTN_CONFIRMAR();
        mWD_EDT_MOTID = new GWDEDT_MOTID();
        mWD_BTN_SAIT = new GWDBTN_SAIT();
        mWD_EDT_MOTSEN = new GWDEDT_MOTSEN();
	}

	/**
	 * getProjet and getEnsemble both hand back the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	public void activerEcoute()
	{
	}

    /**
     * This getter and the ones after it answer the framework's presentation queries with
     * constants, so these window settings do not change at run time.
     */
    public boolean isGabaritSombre()
    {
        return true;
    }

    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    public boolean isMaximisee()
    {
        return true;
    }

    public boolean isAvecAscenseurAuto()
    {
        return true;
    }

    public int getModeActionBar()
    {
        return 0x0;
    }

    public boolean isMasquageAutomatiqueActionBar()
    {
        return false;
    }

    public String getNomGabarit()
    {
        return "170 ACTIVANDROID 4-HOLODARK#WM";
    }

    public boolean isAvecBarreDeTitre()
    {
        return true;
    }

    public int getModeContexteHF()
    {
        return 0x1;
    }

    public boolean isIgnoreModeNuit()
    {
        return false;
    }

    public int getModeBarreSysteme()
    {
        return 0x1;
    }

    /**
     * Control instances assigned by creerChamps; the confirm handler reads EDT_MOTID and
     * EDT_MOTSEN through these fields.
     */
    public GWDBTN_CONFIRMAR mWD_BTN_CONFIRMAR;
    public GWDBTN_SAIT mWD_BTN_SAIT;
    public GWDEDT_MOTID mWD_EDT_MOTID;
    public GWDEDT_MOTSEN mWD_EDT_MOTSEN;
    public GWDIMG_NoName1 mWD_IMG_NoName1;
    /**
     * Activity class tied to this window. getFenetre returns the login window held by the project
     * singleton instead of creating one, the same instance BTN_CONFIRMAR closes.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        protected WDFenetre getFenetre()
        {
            return GWDPSoftLOG.getInstance().mWD_WIN_LOGIN;
        }
    }

}
