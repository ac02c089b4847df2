/*
 * Runs the closing of the current romaneio from the confirm button: connect, send the deliveries,
 * mark the header record in cd55romc, clear the local tables, then close the window with True. Any
 * step that reports False stops the sequence with the window still open and c_returnnum left as it
 * was, so a retry starts again from the connection. The cancel button sets c_returnnum to False
 * and closes with False.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Closes the romaneio: the deliveries go to the central, the romaneio is marked closed there and
 * the device is cleared. c_returnnum tells the outcome.
 */
public class GWDFWIN_CP55940E extends WDFenetre
{
	class GWDBTN_CONFIRMAR extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_CONFIRMAR");
			setType(4);
			setLibelle("Encerrar romaneio");
			setPositionInitiale(11,321);
			setTailleInitiale(145,68);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().opEgal(false, 0)) {
					return;
				}
				// Deliveries are sent before anything local changes, so a failed send leaves the
				// header status and the device tables untouched.
				if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_ENVIAR_ENTREGA().opEgal(false, 0)) {
					return;
				}
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cd55mromc"));
				// The romcid of the first cd55mromc record selects which cd55romc header gets the
				// new status.
				if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cd55romc"), WDAPIHF.getRubriqueSansCasseNiAccent("romcid"), WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").getRubriqueSansCasseNiAccent("romcid")).getBoolean()) {
					// Status 2 is written only when that header is found; if it isn't, the
					// sequence goes on to clear the tables anyway.
					WDAPIHF.getFichierSansCasseNiAccent("cd55romc").getRubriqueSansCasseNiAccent("romcsta").setValeur(2);
					if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cd55romc")).opEgal(false, 0)) {
						WDAPIDialogue.erreur("Não foi possível encerrar o romaneio.", new String[] {WDAPIHF.hErreurInfo().getString()});
						return;
					}
				}
				// Tables are cleared only after hModifie succeeded, so a failed status update
				// keeps the local data.
				if(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_LIMPAR_TABELAS().opEgal(false, 0)) {
					return;
				}
				// c_returnnum holds True before the window closes, matching the True passed to
				// ferme.
				GWDPSoftLOG.getInstance().vWD_c_returnnum.setValeur(true);
				WDAPIFenetre.ferme(GWDPSoftLOG.getInstance().mWD_WIN_CP55940E, new WDBooleen(true));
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

	class GWDBTN_CANCELAR extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_CANCELAR");
			setType(4);
			setLibelle("Cancelar");
			setPositionInitiale(165,321);
			setTailleInitiale(145,68);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// False is written explicitly, so a True left from an earlier run can't be read as
				// success.
				GWDPSoftLOG.getInstance().vWD_c_returnnum.setValeur(false);
				WDAPIFenetre.ferme(GWDPSoftLOG.getInstance().mWD_WIN_CP55940E, new WDBooleen(false));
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
		setNom("WIN_CP55940E");
		setType(1);
		setTitre("Encerrar romaneio");
		setTailleInitiale(320,429);
		activerEcoute();
		mWD_BTN_CONFIRMAR.initialiserObjet();
		ajouter("BTN_CONFIRMAR", mWD_BTN_CONFIRMAR);
		mWD_BTN_CANCELAR.initialiserObjet();
		ajouter("BTN_CANCELAR", mWD_BTN_CANCELAR);
		terminerInitialisation();
	}

	protected void creerChamps()
	{
		mWD_BTN_CONFIRMAR = new GWDBTN_CONFIRMAR();
		mWD_BTN_CANCELAR = new GWDBTN_CANCELAR();
	}

	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	public GWDBTN_CONFIRMAR mWD_BTN_CONFIRMAR;
	public GWDBTN_CANCELAR mWD_BTN_CANCELAR;

	/**
	 * Binds the activity to the project's single WIN_CP55940E instance, the same one both buttons
	 * close.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WIN_CP55940E;
		}
	}
}
