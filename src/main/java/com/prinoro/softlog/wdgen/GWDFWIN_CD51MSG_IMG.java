/*
 * Takes a photo with a camera control and stores its file name in a new cd51mmsg record.
 * BTN_ENVIAR does all the work. It captures into the project's current local folder and stops with
 * an error if no file came back. It then runs the shared include routine, fills imagem and status,
 * saves the record and closes the window.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVideo;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Sends a picture: the camera takes it into the local folder, and it is saved as a message whose
 * imagem is that file, for THREAD_ENVIAR_MENSAGEM to send.
 */
public class GWDFWIN_CD51MSG_IMG extends WDFenetre
{
	class GWDCAM_FOTO extends WDChampCamera
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("CAM_FOTO");
			setType(24);
			setPositionInitiale(0,0);
			// The camera fills the top 380 of the 480-high window, and the button sits under it at
			// y 390, 60 high.
			setTailleInitiale(320,380);
			terminerInitialisation();
		}
	}

	class GWDBTN_ENVIAR extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_ENVIAR");
			setType(4);
			setLibelle("Enviar foto");
			setPositionInitiale(11,390);
			setTailleInitiale(298,60);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Each click creates a new string, so each press captures and saves a separate
			// picture.
			WDObjet vWD_sFoto = new WDChaineU();
			try
			{
				// videoCapture writes the picture into vWD_gsCurrentLocalDir and returns its file
				// name; an empty result means no picture was taken.
				vWD_sFoto.setValeur(WDAPIVideo.videoCapture(mWD_CAM_FOTO, GWDPSoftLOG.getInstance().vWD_gsCurrentLocalDir, 1));
				if(vWD_sFoto.opEgal("", 0)) {
					WDAPIDialogue.erreur("Não foi possível tirar a foto.", new String[] {WDAPIVM.erreurInfo(2).getString()});
					// Returning here leaves the window open, so the user can press the button
					// again.
					return;
				}
				// This runs before imagem and status are set, so the lines below replace anything
				// it writes to those two fields.
				GWDCPROTINAS_GLOBAIS.fWD_rOTINA_INCLUIR();
				WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("imagem").setValeur(vWD_sFoto);
				WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").getRubriqueSansCasseNiAccent("status").setValeur(0);
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg"));
				// Closes the project's instance of this window.
				WDAPIFenetre.ferme(GWDPSoftLOG.getInstance().mWD_WIN_CD51MSG_IMG);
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

	public void initialiserObjet()
	{
		setNom("WIN_CD51MSG_IMG");
		setType(1);
		setTitre("Foto");
		setTailleInitiale(320,480);
		activerEcoute();
		mWD_CAM_FOTO.initialiserObjet();
		ajouter("CAM_FOTO", mWD_CAM_FOTO);
		mWD_BTN_ENVIAR.initialiserObjet();
		ajouter("BTN_ENVIAR", mWD_BTN_ENVIAR);
		terminerInitialisation();
	}

	protected void creerChamps()
	{
		mWD_CAM_FOTO = new GWDCAM_FOTO();
		mWD_BTN_ENVIAR = new GWDBTN_ENVIAR();
	}

	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	public GWDCAM_FOTO mWD_CAM_FOTO;
	public GWDBTN_ENVIAR mWD_BTN_ENVIAR;

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_CD51MSG_IMG;
		}
	}
}
