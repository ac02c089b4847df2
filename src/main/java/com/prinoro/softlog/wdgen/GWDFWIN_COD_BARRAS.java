/*
 * Shows a maximised camera window that reads a bar code, takes a document number from its content
 * and passes that number to another window. creerChamps builds the three child controls, and
 * initialiserObjet then sets the window properties and initialises and registers each control.
 * creerChamps must therefore run first, or the fields are still null. When a code is read,
 * decodageCodeBarres registers fWD_decodageCodeBarres by name as the callback. That method
 * vibrates, extracts the number, and then either asks the user what to do on a zero value or hands
 * the number to WIN_CD55M940I through the GWDPSoftLOG singleton, which also lets the activity
 * class find this window.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWIN_COD_BARRAS extends WDFenetre
{
	
	/**
	 * Camera control that fills the top of the window, from y 19 to 156 (19 + 137), and decodes
	 * bar codes.
	 */
	class GWDCAM_COD_BARRAS extends WDChampCamera
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_COD_BARRAS.this.getWDFenetreThis());
			super.setQuid(3229138614384051203L);
			super.setChecksum("900473657");
			super.setNom("CAM_COD_BARRAS");
			super.setType(24);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setCouleurFond(-1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,19);
			super.setTailleInitiale(483,137);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamDecodageCodeBarres(3,5,80);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-14f,2,0,1f,0f),-1,0,0x00808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,0,1,0,null),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
		@Override
		public WDObjet decodageCodeBarres()
		{
			// The string must stay equal to the name of the method below, because the callback is
			// registered by that name; renaming one without the other breaks decoding.
			setCallbackPCodeDecodage("fWD_decodageCodeBarres");
			return new WDVoid("fWD_decodageCodeBarres");
		}
		
		/*Called back by name once a bar code has been decoded*/
		public WDObjet fWD_decodageCodeBarres(WDObjet iParam)
		{
			/*Declaration des variables locales*/
			WDObjet numeroDocumento = new WDEntier4();
			// Converts the first callback parameter into a WDCodeBarres object so that its content
			// property can be read.
			WDObjet codigoBarras = WDParametre.traiterParametreClasse(iParam,1,false,WDCodeBarres.class,111);
			// Inside the try block the content is converted to UTF-8, the part delimited by 26 and
			// 34 is cut out and val turns it into a number. A zero result is treated as a failed
			// read.
			try
			{
				/*Code de la procedure*/
				/*Débute un vibreur*/
				WDAPIVibration.vibrationDeclenche(new WDEntier4(300));
				
				/*Récupère le code et l'introduit dans une variable */
				numeroDocumento.setValeur(WDAPIChaine.val(WDAPIChaine.chaineVersUTF8(codigoBarras.getProp(EWDPropriete.PROP_CONTENU)).extraireSousElement(26,34)));
				
				/*Si erreur de lecture de codigo de barras, entao ...*/	
				
				if (numeroDocumento.opEgal(0,0))
				{
					// The user's answer picks the next step: 1 gives focus back so that reading
					// can resume, 2 closes this window, and any other answer does nothing.
					WDObjet wpCodErro= WDAPIDialogue.dialogue(6);
					
					/*Si Resposta For Sim*/
					if (wpCodErro.opEgal(1,0))
					{
						/*Reinicia novamente se possível a leitura do codigo de barras*/
						WDAPIDivers.donneFocusEtRetourUtilisateur();
					}
					else
					if (wpCodErro.opEgal(2,0))
					{
						/*Fermer le eu formulaire*/
						WDAPIFenetre.ferme();
					}
				}
				else
				{
					/*Envio o codigo de barras para o formulario CD55M940I*/
					GWDPSoftLOG.getInstance().getWIN_CD55M940I().fWD_codigoBarras(numeroDocumento);
				}
			}
			catch(WDErreurNonFatale | WDException errBase_Retour)
			{
				// Both error kinds are handled alike. The value from getValeurRetour then replaces
				// the normal WDVoid result.
				errBase_Retour.catch_GEN();
				return errBase_Retour.getValeurRetour();
			}
			// The normal path ends with a WDVoid carrying the callback name, the same value that
			// decodageCodeBarres returns.
			return new WDVoid("fWD_decodageCodeBarres");
		}
		
	}
	
	/**
	 * Label placed below the camera (y 175, after the camera ends at 156) that tells the user to
	 * hold the device over the code and wait.
	 */
	class GWDSTC_NoName1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_COD_BARRAS.this.getWDFenetreThis());
			super.setQuid(3229149957424485006L);
			super.setChecksum("932271789");
			super.setNom("STC_NoName1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Posicione sobre o código de barras e aguarde. A leitura é automática.\r\n");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,175);
			super.setTailleInitiale(464,53);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x00FFFFFF,-1,creerPolice_GEN("Droid Sans",-18f,2,0,1f,0f),3,0,0x00FFFFFF,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,2d,2d,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Action bar with the left button enabled and the right button disabled, using the standard
	 * bar (isBarrePersonnalisee returns false).
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_COD_BARRAS.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,0x00808080);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
		
	}
	
	@Override
	public void declarerGlobale(WDObjet[] valeursParBlocByte)
	{
		// Passes the value block to the base class with both extra arguments at 0; the length read
		// inside the null check is not used afterwards.
		super.declarerGlobale(valeursParBlocByte,0,0);
		if(valeursParBlocByte!=null)
		{
			int index=valeursParBlocByte.length;
		}
	}
	/**
	 * These three fields are set by creerChamps and then read by initialiserObjet, which
	 * initialises each of them and attaches it to the window.
	 */
	public GWDCAM_COD_BARRAS mWD_CAM_COD_BARRAS;
	public GWDSTC_NoName1 mWD_STC_NoName1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Must run before initialiserObjet, which calls methods on these fields without a null check.
	 */
	protected void creerChamps()
	{
		mWD_CAM_COD_BARRAS = new GWDCAM_COD_BARRAS();
		mWD_STC_NoName1 = new GWDSTC_NoName1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	public void initialiserObjet()
	{
		super.setQuid(3229135058149974310L);
		super.setChecksum("902256089");
		super.setNom("WIN_COD_BARRAS");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(480,247);
		super.setTitre("Leitor de Código de Barras");
		// As a Java int, 0xFFFFFFFF is -1, so both minimum dimensions are passed as -1.
		super.setTailleMin(0xFFFFFFFF,0xFFFFFFFF);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control is initialised before it is added, and the name given to ajouter matches
		// the setNom value inside that control. The action bar is attached through
		// ajouterActionBar instead, and terminerInitialisation comes last.
		mWD_CAM_COD_BARRAS.initialiserObjet();
		super.ajouter("CAM_COD_BARRAS",mWD_CAM_COD_BARRAS);
		mWD_STC_NoName1.initialiserObjet();
		super.ajouter("STC_NoName1",mWD_STC_NoName1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}
	
	/**
	 * Android activity for this window, which gets the window object from the project singleton's
	 * mWD_WIN_COD_BARRAS field, not from a field of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_COD_BARRAS;
		}
	}
	
	/**
	 * The getters from here down return fixed values, so these window settings are set here and
	 * not at run time.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
	public boolean isGabaritSombre()
	{
		return true;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public int getModeActionBar()
	{
		return 1;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLODARK#WM";
	}
	public void activerEcoute()
	{
	}
	/**
	 * The window opens maximised.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	
}
