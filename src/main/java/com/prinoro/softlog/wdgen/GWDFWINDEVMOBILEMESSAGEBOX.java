/*
 * Shows a message window with a title label, a message label and a row of up to three buttons, and
 * hands back a number for the button that was pressed. The runtime builds the controls in
 * creerChamps and configures them in initialiserObjet. It then passes up to four arguments to
 * declarerGlobale, which stores the title, message, type and preferred button in the window's
 * variables. The type decides which buttons become visible and sets nLargeurBtn, the width of the
 * button row. That shared value is read first by fWD_redimensionneDialogue, which sizes the
 * message label and the window, and then by fWD_cadreLesBoutonsADroite, which places the buttons.
 * The close values are 1 for OK, 6 for OUI, 7 for NON and 2 for ANNULER, except that OUI closes
 * with 1 first when the type is 5.
 */
package com.prinoro.softlog.wdgen;

public class GWDFWINDEVMOBILEMESSAGEBOX
		extends
		fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	///////////////////////////////////////////////////
	// DECLARATION DES CONTROLES
	///////////////////////////////////////////////////
	class GWDLIB_INFO extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * The message label registers no listener, so this hook is empty even though
		 * initialiserObjet still calls it.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			// The base initialisation runs before every setter in this sequence, and
			// terminerInitialisation is called last, after activerEcoute, so the designed
			// properties are all in place when initialisation ends.
			super.initialiserObjet();
			// Binds the control to the enclosing window instance so that later property reads and
			// writes act on this window.
			super.setFenetre(GWDFWINDEVMOBILEMESSAGEBOX.this.getWDFenetreThis());
			super.setQuid(2622942184975201881l);
			super.setChecksum("1446775734");
			super.setNom("LIB_INFO");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(
					"0"));
			// This placeholder text never stays on screen in normal use, because declarerGlobale
			// and fWD_redimensionneDialogue both replace it with szLibelle.
			super.setLibelle("<Libell\u00e9 de Info/Erreur>");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// The designed size of 276 by 32 is what fWD_redimensionneDialogue reads back as the
			// initial width and height. The initial width 276 is the largest width the label may
			// take, and the initial height 32 is the smallest height it may take.
			super.setPositionInitiale(18, 73);
			super.setTailleInitiale(276, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xffffff, 0xffffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 3, 0, 0xffffff, 0);
			super.setCadreExterieur(
					fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,
							0x484848, 0, 0xffffffff, 2.0d, 2.0d, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			// The call is empty for this label, but it keeps the same order as the buttons, where
			// it registers the click listener before terminerInitialisation.
			activerEcoute();
			super.terminerInitialisation();
			return;
		}
	}
 
	/**
	 * Single-button choice: shown for types 0, 1 and 4, and its label is reused by BTN_OUI for
	 * type 5.
	 */
	class GWDBTN_OK extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		/**
		 * The base click handling runs first, and the window is closed only after it.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Appelé quand on clique sur le bouton correspondant.
			try
			{
				// Closes the window and hands back 1 as the returned value, the same value
				// declarerGlobale presets for the OK-only types.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						new fr.pcsoft.wdjava.core.types.WDEntier4(1));
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur )
			{
				// Runtime errors raised while closing are reported through catch_GEN, and the
				// handler returns without rethrowing them, so they never reach the caller of the
				// click.
				erreur.catch_GEN();
				return;
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDException erreur )
			{
				erreur.catch_GEN();
				return;
			}
		}

		/**
		 * Registering the click listener here is what routes taps to clicSurBoutonGauche. Without
		 * this call the button would draw but do nothing.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWINDEVMOBILEMESSAGEBOX.this.getWDFenetreThis());
			super.setQuid(2622942184975267417l);
			super.setChecksum("1446841726");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setBulle("");
			// Besides showing on BTN_OK itself, this label is copied onto BTN_OUI when nType is 5.
			super.setLibelle("OK");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Only the vertical position 129 survives from here. fWD_cadreLesBoutonsADroite
			// overwrites x with a value computed from the final window width.
			super.setPositionInitiale(25, 129);
			super.setTailleInitiale(128, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			// All four buttons start hidden, and declarerGlobale makes visible only the ones that
			// the chosen nType needs.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super
					.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 6, 9);
			super
					.setImageFond(
							"D:\\My Mobile Projects\\Developer\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Btn_App_Back.png?E5_3NP_9_6_10_10",
							1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
 
	/**
	 * Affirmative button for types 2, 3 and 5. In type 5 it carries the OK label and also takes on
	 * the OK close value.
	 */
	class GWDBTN_OUI extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Appelé quand on clique sur le bouton correspondant.
			try
			{
				// In type 5 this button stands in for OK, so it first closes the window with 1. In
				// every other type only the close with 6 below applies.
				if (vWD_nType
						.opEgal(5, 0))
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(
							new fr.pcsoft.wdjava.core.types.WDChaineU(""),
							new fr.pcsoft.wdjava.core.types.WDEntier4(1));
				}
				// Closes the window and hands back 6, the affirmative answer.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						new fr.pcsoft.wdjava.core.types.WDEntier4(6));
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur )
			{
				erreur.catch_GEN();
				return;
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDException erreur )
			{
				erreur.catch_GEN();
				return;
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
			super.setFenetre(GWDFWINDEVMOBILEMESSAGEBOX.this.getWDFenetreThis());
			super.setQuid(2622942184975332953l);
			super.setChecksum("1446907262");
			super.setNom("BTN_OUI");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Sim\r\n");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The position is the same as BTN_OK. No nType shows both buttons, and
			// fWD_cadreLesBoutonsADroite gives them the same x anyway.
			super.setPositionInitiale(25, 129);
			super.setTailleInitiale(128, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(false);
			// The altitudes run from 1 to 6 in the order of the controls: the message label, OK,
			// OUI, NON, ANNULER and then the title label.
			super.setAltitude(3);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super
					.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 6, 9);
			super
					.setImageFond(
							"D:\\My Mobile Projects\\Developer\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Btn_App_Back.png?E5_3NP_9_6_10_10",
							1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
 
	/**
	 * Negative button for types 2, 3 and 5. It is always placed directly to the right of BTN_OUI
	 * with a gap of 6.
	 */
	class GWDBTN_NON extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Appelé quand on clique sur le bouton correspondant.
			try
			{
				// Closes the window and hands back 7. Types 2 and 5 also preset 7 as the returned
				// value.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						new fr.pcsoft.wdjava.core.types.WDEntier4(7));
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur )
			{
				erreur.catch_GEN();
				return;
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDException erreur )
			{
				erreur.catch_GEN();
				return;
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
			super.setFenetre(GWDFWINDEVMOBILEMESSAGEBOX.this.getWDFenetreThis());
			super.setQuid(2622942184975398489l);
			super.setChecksum("1446972798");
			super.setNom("BTN_NON");
			super.setType(4);
			super.setBulle("");
			// For type 5 this label is replaced by BTN_ANNULER's label, while the close value
			// stays 7.
			super.setLibelle("N\u00e3o");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The x value 162 is only the designed layout; it is recomputed as BTN_OUI's x plus
			// BTN_OUI's width plus 6.
			super.setPositionInitiale(162, 129);
			super.setTailleInitiale(128, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super
					.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 6, 9);
			super
					.setImageFond(
							"D:\\My Mobile Projects\\Developer\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Btn_App_Back.png?E5_3NP_9_6_10_10",
							1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
 
	/**
	 * Cancel button, shown only for type 3, where it sits right of BTN_NON. Its label is also lent
	 * to BTN_NON for type 5.
	 */
	class GWDBTN_ANNULER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Appelé quand on clique sur le bouton correspondant.
			try
			{
				// Closes the window and hands back 2, the value that type 3 presets as the
				// returned value.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						new fr.pcsoft.wdjava.core.types.WDEntier4(2));
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur )
			{
				erreur.catch_GEN();
				return;
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDException erreur )
			{
				erreur.catch_GEN();
				return;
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
			super.setFenetre(GWDFWINDEVMOBILEMESSAGEBOX.this.getWDFenetreThis());
			super.setQuid(2622942184975464025l);
			super.setChecksum("1447038334");
			super.setNom("BTN_ANNULER");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Anular");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The x value 166 is replaced at run time by fWD_cadreLesBoutonsADroite.
			super.setPositionInitiale(166, 129);
			super.setTailleInitiale(128, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(4);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 0, 0xffffff);
			super
					.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super
					.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory
							.creerCadre_GEN(2, 0, 0, 3421236, 2.0d, 2.0d, 1, 1,
									0, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 6, 9);
			super
					.setImageFond(
							"D:\\My Mobile Projects\\Developer\\SoftLOG\\Templates\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Btn_App_Back.png?E5_3NP_9_6_10_10",
							1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
 
	/**
	 * The title label shows szTitre at the top. Its text width, plus its initial x of 18, can
	 * widen the window.
	 */
	class GWDLIB_Titre extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWINDEVMOBILEMESSAGEBOX.this.getWDFenetreThis());
			super.setQuid(2622942184975529561l);
			super.setChecksum("1447103414");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(
					"0"));
			super.setLibelle("Etiqueta");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// fWD_redimensionneDialogue reads the initial x of 18 as PROP_XINITIAL and adds it to
			// the title's text width, so the title keeps its left inset when the window width is
			// computed.
			super.setPositionInitiale(18, 17);
			super.setTailleInitiale(276, 31);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xffffff, 0xffffffff, creerPolice_GEN(
					"Droid Sans", -9.0f, 2, 0, 1f, 0f), 3, 0, 0xffffff, 0);
			super.setCadreExterieur(
					fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,
							0x484848, 0, 0xffffffff, 2.0d, 2.0d, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
			return;
		}
	}
 


	///////////////////////////////////////////////////
	// DECLARATION DES VARIABLES
	///////////////////////////////////////////////////
    public fr.pcsoft.wdjava.core.WDObjet vWD_szTitre = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
    /**
     * The window parameters szTitre, szLibelle, nType and nNumBouton hold the unallocated marker
     * until declarerGlobale assigns either a passed argument or a default value to each of them.
     */
    public fr.pcsoft.wdjava.core.WDObjet vWD_szLibelle = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
    /**
     * The type chooses the button set: 0, 1 and 4 give OK; 2 gives OUI and NON; 3 gives OUI, NON
     * and ANNULER; 5 gives OUI and NON relabelled as OK and ANNULER. Any other value shows no
     * button.
     */
    public fr.pcsoft.wdjava.core.WDObjet vWD_nType = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
    /**
     * The value 2 or 3 makes declarerGlobale pass BTN_NON or BTN_ANNULER to ecranPremier. The
     * default value 1 passes nothing.
     */
    public fr.pcsoft.wdjava.core.WDObjet vWD_nNumBouton = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
    /**
     * Total width of the visible button row, gaps included. declarerGlobale resets it to 0 and
     * then sets it per type, and both layout procedures read it, so it must be set before they
     * run.
     */
    public fr.pcsoft.wdjava.core.WDObjet vWD_nLargeurBtn = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;

	/**
	 * The control fields stay null until creerChamps runs, and initialiserObjet dereferences every
	 * one of them.
	 */
	public GWDLIB_INFO mWD_LIB_INFO;

	public GWDBTN_OK mWD_BTN_OK;

	public GWDBTN_OUI mWD_BTN_OUI;

	public GWDBTN_NON mWD_BTN_NON;

	public GWDBTN_ANNULER mWD_BTN_ANNULER;

	public GWDLIB_Titre mWD_LIB_Titre;

	/**
	 * L'activité générée au moment de la compilation.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		/**
		 * The activity holds no window of its own: it looks the window up each time through the
		 * project singleton's field.
		 */
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return com.prinoro.softlog.wdgen.GWDPSoftLOG.getInstance()
					.mWD_WINDEVMOBILEMESSAGEBOX;
		}
	}





	@Override
	protected void creerChamps()
	{
		// Only creates the instances. Their properties are not set until initialiserObjet calls
		// initialiserObjet on each control.
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_OUI = new GWDBTN_OUI();
		mWD_BTN_NON = new GWDBTN_NON();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
		mWD_LIB_Titre = new GWDLIB_Titre();
	}




	///////////////////////////////////////////////////
	// METHODES DE LA FENETRE
	///////////////////////////////////////////////////
	public void fWD_redimensionneDialogue()
	{
		// Opens the local procedure context, which the finally block always closes, even when an
		// error is caught and the procedure returns early.
		initExecProcLocale("RedimensionneDialogue");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vLWD_nNouvelleTaille = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vLWD_nCoefficient = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vLWD_LargeurState = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vLWD_LargeurText = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vLWD_nLargeurTitre = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vLWD_nNouvelleHauteur = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vLWD_nNouvelleHauteurMax = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vLWD_nFin = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vLWD_nHaut = new fr.pcsoft.wdjava.core.types.WDEntier4();
			try
			{
				// The smallest allowed window width is the button row plus 20. With a single
				// 128-wide OK button that is 148.
				vLWD_LargeurState
						.setValeur(vWD_nLargeurBtn.opPlus(20));
				// With a coefficient of 2, the margin term 10 times coefficient is 20. That term
				// is added to both width measurements and later taken back off for the label.
				vLWD_nCoefficient.setValeur(2);
				// The label's initial width of 276 is the largest width the label may take.
				vLWD_LargeurText.setValeur(mWD_LIB_INFO
						.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEURINITIALE));
				// Needed width equals the measured width of the message text in LIB_INFO plus 20.
				// For example, a text 150 wide gives 170.
				vLWD_nNouvelleTaille
						.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers
								.texteLargeur(mWD_LIB_INFO, vWD_szLibelle
										.getString(), 1)
								.opPlus(
										new fr.pcsoft.wdjava.core.types.WDEntier4(
												10).opMult(vLWD_nCoefficient)));
				// Needed title width equals the title's text width, plus LIB_Titre's initial x of
				// 18, plus 20. For example, a title 100 wide gives 138.
				vLWD_nLargeurTitre
						.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers
								.texteLargeur(mWD_LIB_Titre, vWD_szTitre
										.getString(), 2)
								.opPlus(
										mWD_LIB_Titre
												.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_XINITIAL))
								.opPlus(
										new fr.pcsoft.wdjava.core.types.WDEntier4(
												10).opMult(vLWD_nCoefficient)));
				// The wider of the two needs wins. In the example, 170 is not below 138, so the
				// value stays 170.
				if (vLWD_nNouvelleTaille
						.opInf(vLWD_nLargeurTitre))
				{
					vLWD_nNouvelleTaille.setValeur(vLWD_nLargeurTitre);
				}
				// The result is capped at the initial width of 276, so a long single line wraps
				// rather than growing the window without limit.
				if (vLWD_nNouvelleTaille
						.opSup(vLWD_LargeurText))
				{
					vLWD_nNouvelleTaille.setValeur(vLWD_LargeurText);
				}
				// Before measuring, the label is narrowed to the needed width minus 20, so 150 in
				// the example. The height measurement below depends on this width having been set
				// first.
				mWD_LIB_INFO
						.setProp(
								fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
								vLWD_nNouvelleTaille
										.opMoins(new fr.pcsoft.wdjava.core.types.WDEntier4(
												10).opMult(vLWD_nCoefficient)));
				mWD_LIB_INFO
						.setValeur(vWD_szLibelle);
				// Measures the height the message needs at the narrowed width, with the text
				// reassigned just above.
				vLWD_nNouvelleHauteur
						.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers
								.texteHauteur(
										mWD_LIB_INFO,
										vWD_szLibelle
												.getString(),
										1));
				// The height is capped at 440. Text taller than that is cut to the cap rather than
				// enlarging the window further.
				vLWD_nNouvelleHauteurMax
						.setValeur(440);
				if (vLWD_nNouvelleHauteur
						.opSup(vLWD_nNouvelleHauteurMax))
				{
					vLWD_nNouvelleHauteur
							.setValeur(vLWD_nNouvelleHauteurMax);
				}
				// The height never goes below the label's initial height of 32, so a one-line
				// message keeps the designed height.
				if (vLWD_nNouvelleHauteur
						.opInf(
								mWD_LIB_INFO
										.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEURINITIALE)))
				{
					vLWD_nNouvelleHauteur
							.setValeur(mWD_LIB_INFO
									.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEURINITIALE));
				}
				// Forces the vertical alignment value 1, the same value the label was designed
				// with, after the size has changed.
				mWD_LIB_INFO
						.setProp(
								fr.pcsoft.wdjava.core.EWDPropriete.PROP_CADRAGEVERTICAL,
								1);
				// Nouvelle largeur de la fenêtre
				vLWD_nFin
						.setValeur(vLWD_nNouvelleTaille
								.opPlus(
										fr.pcsoft.wdjava.core.context.WDContexte
												.getMaFenetre()
												.getProp(
														fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR))
								.opMoins(
										mWD_LIB_INFO
												.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEURINITIALE)));
				// The new window width is the needed width plus the current window width minus the
				// label's initial width of 276. For example, 170 plus 311 minus 276 gives 205. If
				// that is below the smallest allowed width (148 for one OK button), the smallest
				// allowed width is used instead.
				if (vLWD_nFin
						.opInf(
								vLWD_LargeurState))
				{
					vLWD_nFin
							.setValeur(vLWD_LargeurState);
				}
				// Nouvelle hauteur de la fenêtre
				vLWD_nHaut
						.setValeur(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre()
								.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)
								.opPlus(vLWD_nNouvelleHauteur)
								.opMoins(
										mWD_LIB_INFO
												.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEURINITIALE)));
				// The height grows by exactly the label's extra height. With a window height of
				// 176 and a measured height of 64, the result is 176 plus 64 minus 32, which is
				// 208.
				fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre()
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
								vLWD_nFin);
				fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre()
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,
								vLWD_nHaut);
				// The label now gets the full needed width, which is 20 more than the width used
				// for measuring, so the measured text fits with some slack.
				mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
						vLWD_nNouvelleTaille);
				mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,
						vLWD_nNouvelleHauteur);
				// The text is set again after the final resize so the label is redrawn at its new
				// size.
				mWD_LIB_INFO.setValeur(vWD_szLibelle);
				return;
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur )
			{
				erreur.catch_GEN();
				return;
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDException erreur )
			{
				erreur.catch_GEN();
				return;
			}
		}

		finally
		{
			// Pairs with initExecProcLocale on every exit path.
			finExecProcLocale();
		}

	}




	public void fWD_cadreLesBoutonsADroite()
	{
		initExecProcLocale("CadreLesBoutonsADroite");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vLWD_nX = new fr.pcsoft.wdjava.core.types.WDEntier4();
			try
			{
				// Right-aligns the button row with a 4-pixel gap to the window edge. With a window
				// 311 wide and a 128-wide row, x is 311 minus 128 minus 4, which is 179. It must
				// run after the resize, because it reads the final window width.
				vLWD_nX.setValeur(
						fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre()
								.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)
								.opMoins(vWD_nLargeurBtn)
								.opMoins(
										4));
				// In iOS mode the row is centred instead: x is half of the window width minus the
				// row width.
				if (fr.pcsoft.wdjava.api.WDAPIVM
						.enModeiOS()
						.getBoolean())
				{
					vLWD_nX.setValeur(
							fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre()
									.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)
									.opMoins(vWD_nLargeurBtn)
									.opDiv(2));
				}
				// BTN_OK and BTN_OUI get the same x, because each nType shows at most one of them
				// as the first button.
				mWD_BTN_OK.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,
						vLWD_nX);
				mWD_BTN_OUI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,
						vLWD_nX);
				// BTN_NON always sits right after BTN_OUI with a gap of 6, which matches the 6
				// that is included in nLargeurBtn.
				mWD_BTN_NON.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, vLWD_nX
						.opPlus(
								mWD_BTN_OUI.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR))
						.opPlus(6));
				// The non-short-circuit & evaluates both visibility reads. Only when both buttons
				// are visible, as in types 2, 3 and 5, does ANNULER follow BTN_NON.
				if (mWD_BTN_NON
						.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE).getBoolean() & mWD_BTN_OUI
						.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE).getBoolean())
				{
					mWD_BTN_ANNULER
							.setProp(
									fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,
									mWD_BTN_NON
											.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X)
											.opPlus(
													mWD_BTN_NON
															.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR))
											.opPlus(6));
				}
				else
				{
					// When BTN_OUI or BTN_NON is hidden, ANNULER takes the slot right after
					// BTN_OUI; ANNULER itself is visible only in type 3.
					mWD_BTN_ANNULER
							.setProp(
									fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,
									mWD_BTN_OUI
											.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X)
											.opPlus(
													mWD_BTN_OUI
															.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR))
											.opPlus(6));
				}
				return;
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur )
			{
				erreur.catch_GEN();
				return;
			}
			catch( fr.pcsoft.wdjava.core.erreur.WDException erreur )
			{
				erreur.catch_GEN();
				return;
			}
		}

		finally
		{
			finExecProcLocale();
		}

	}





	@Override
	public void declarerGlobale( fr.pcsoft.wdjava.core.WDObjet[] tab )
	{
		// Hands the argument array to the base class with the bounds 0 and 4, which matches the
		// four parameters that are read positionally below.
		super.declarerGlobale(tab, 0, 4);
		int taille = 0;
		// A null array counts as zero arguments, so every parameter takes its default value.
		if (tab != null)
		{
			taille = tab.length;
		}
		// Each parameter takes the argument at its position when enough arguments were passed, and
		// a default value otherwise. For example, a call with 2 arguments keeps the title and the
		// message, and uses type 0 and button 1.
		if (taille>0)
		{
			vWD_szTitre = tab[0];
		}
		else
		{
			vWD_szTitre = new fr.pcsoft.wdjava.core.types.WDChaineU(
					"Test");
		}
		if (1<taille)
		{
			vWD_szLibelle = tab[1];
		}
		else
		{
			vWD_szLibelle = new fr.pcsoft.wdjava.core.types.WDChaineU(
					"Message de Test");
		}
		if (2<taille)
		{
			vWD_nType = tab[2];
		}
		else
		{
			vWD_nType = new fr.pcsoft.wdjava.core.types.WDEntier4(0);
		}
		if (3<taille)
		{
			vWD_nNumBouton = tab[3];
		}
		else
		{
			vWD_nNumBouton = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
		}
		// Registers the four parameters under their source names so that the runtime can find them
		// by name.
		super.ajouterVariableGlobale("szTitre", vWD_szTitre);
		super.ajouterVariableGlobale("szLibelle", vWD_szLibelle);
		super.ajouterVariableGlobale("nType", vWD_nType);
		super.ajouterVariableGlobale("nNumBouton", vWD_nNumBouton);
		// Pas de constantes globales dans cette fenêtre

		try
		{
			// The row width restarts at 0 on each declaration. If nType matches no branch below it
			// stays 0, and the smallest allowed window width becomes 20.
			vWD_nLargeurBtn = new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_nLargeurBtn.setValeur(0);
			super.ajouterVariableGlobale("nLargeurBtn", vWD_nLargeurBtn);
			mWD_LIB_INFO
					.setValeur(vWD_szLibelle);
			// The title goes both to the window's title property and to LIB_Titre.
			fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
					fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE, vWD_szTitre);
			mWD_LIB_Titre
					.setValeur(vWD_szTitre);
			// Types 0, 1 and 4 behave the same: OK is shown, the row width is OK's width, and 1 is
			// preset as the returned value.
			if (vWD_nType
					.opEgal(0, 0))
			{
				mWD_BTN_OK
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				vWD_nLargeurBtn
						.setValeur(
								mWD_BTN_OK.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR));
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
						fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE, 1);
			}
			else if (vWD_nType.opEgal(1, 0))
			{
				mWD_BTN_OK
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				vWD_nLargeurBtn
						.setValeur(
								mWD_BTN_OK.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR));
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
						fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE, 1);
			}
			else if (vWD_nType.opEgal(2, 0))
			{
				mWD_BTN_OUI
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				mWD_BTN_NON
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				// Row width is two button widths plus one gap of 6. With 128-wide buttons that is
				// 262.
				vWD_nLargeurBtn
						.setValeur(mWD_BTN_OUI
								.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)
								.opMult(2)
								.opPlus(6));
				// Only NON can be the preferred button here, since ANNULER stays hidden for type
				// 2.
				if (vWD_nNumBouton.opEgal(2, 0))
				{
					fr.pcsoft.wdjava.api.WDAPIDivers.ecranPremier(mWD_BTN_NON);
				}
				// Presets 7 as the returned value, the same value BTN_NON closes with.
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
						fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE, 7);
			}
			else if (vWD_nType
					.opEgal(3, 0))
			{
				mWD_BTN_OUI
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				mWD_BTN_NON
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				mWD_BTN_ANNULER
						.setProp(
								fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				// The three buttons shrink to two thirds of the designed width plus 1, so the
				// three of them take about the space that two designed buttons take. With 128 this
				// is about 86 each.
				mWD_BTN_OUI
						.setProp(
								fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
								mWD_BTN_OUI
										.getProp(
												fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)
										.opMult(2)
										.opDiv(3)
										.opPlus(1));
				// NON and ANNULER copy the already shrunk width of BTN_OUI, so this assignment
				// must come after BTN_OUI's width is changed.
				mWD_BTN_NON
						.setProp(
								fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
								mWD_BTN_OUI
										.getProp(
												fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR));
				mWD_BTN_ANNULER
						.setProp(
								fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
								mWD_BTN_OUI
										.getProp(
												fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR));
				// Row width is three button widths plus two gaps of 6, which is 12.
				vWD_nLargeurBtn
						.setValeur(mWD_BTN_OUI
								.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)
								.opMult(3)
								.opPlus(12));
				if (vWD_nNumBouton
						.opEgal(2, 0))
				{
					fr.pcsoft.wdjava.api.WDAPIDivers.ecranPremier(mWD_BTN_NON);
				}
				if (vWD_nNumBouton
						.opEgal(3, 0))
				{
					fr.pcsoft.wdjava.api.WDAPIDivers.ecranPremier(mWD_BTN_ANNULER);
				}
				// Presets 2 as the returned value, the same value BTN_ANNULER closes with.
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
						fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE, 2);
			}
			else if (vWD_nType
					.opEgal(4, 0))
			{
				mWD_BTN_OK
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				vWD_nLargeurBtn
						.setValeur(
								mWD_BTN_OK.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR));
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
						fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE, 1);
			}
			else if (vWD_nType
					.opEgal(5, 0))
			{
				mWD_BTN_OUI
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				mWD_BTN_NON
						.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
								true);
				// For type 5, OUI and NON borrow the OK and ANNULER labels. Their close values
				// still come from their own handlers, and BTN_OUI closes with 1 first in this
				// type.
				mWD_BTN_OUI
						.setProp(
								fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE,
								mWD_BTN_OK
										.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE));
				mWD_BTN_NON
						.setProp(
								fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE,
								mWD_BTN_ANNULER
										.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE));
				// Row width uses the same formula as type 2: two button widths plus a gap of 6.
				vWD_nLargeurBtn
						.setValeur(
								mWD_BTN_OUI
										.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)
										.opMult(2)
										.opPlus(6));
				if (vWD_nNumBouton.opEgal(2, 0))
				{
					fr.pcsoft.wdjava.api.WDAPIDivers.ecranPremier(mWD_BTN_NON);
				}
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
						fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE, 7);
			}
			// The order matters. The resize sets the final window width, and
			// fWD_cadreLesBoutonsADroite reads that width to place the buttons. Both procedures
			// need nLargeurBtn, which is set above.
			fWD_redimensionneDialogue();
			
			fWD_cadreLesBoutonsADroite();
			return;
		}
		catch( fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur )
		{
			erreur.catch_GEN();
			return;
		}
		catch( fr.pcsoft.wdjava.core.erreur.WDException erreur )
		{
			erreur.catch_GEN();
			return;
		}
	}



	/**
	 * Création et initialisation de la fenêtre.
	 */
	public void initialiserObjet()
	{
		// Configures the window itself before its controls are configured. creerChamps must
		// already have run, because every control field is dereferenced below.
		super.setQuid( 2622942184975136345l ) ;
		super.setChecksum( "1448779839" ) ;
		super.setNom( "WINDEVMOBILEMESSAGEBOX" ) ;
		super.setType( 1 ) ;
		super.setBulle( "" ) ;
		super.setMenuContextuelSysteme() ;
		super.setCurseurSouris( 0 ) ;
		super.setNote( "" , "" ) ;
		super.setCouleur( 0 ) ;
		super.setCouleurFond( 0 ) ;
		super.setPositionInitiale( 0 , 0 ) ;
		// The designed size of 311 by 176 is the starting window width and height that
		// fWD_redimensionneDialogue adjusts from.
		super.setTailleInitiale( 311 , 176 ) ;
		super.setTitre( "" ) ;
		super.setTailleMin( -1 , -1 ) ;
		super.setTailleMax( 20000 , 20000 ) ;
		super.setVisibleInitial( true ) ;
		super.setPositionFenetre( 5 ) ;
		super.setPersistant( false ) ;
		super.setGFI( true ) ;
		super.setAnimationFenetre( 0 ) ;
		super.setImageFond( "" , 4 , 0 , 1 ) ;
		super.setCouleurTexteAutomatique( 0xf4000000 ) ;
		super.setCouleurBarreSysteme( -16777215 ) ;
		super.setCopieEcranAutorisee( true ) ;
		//Contenu de la fenêtre
		activerEcoute() ;
		// Each control is configured and then registered under its name. Those names are the same
		// ones the controls give themselves through setNom.
		mWD_LIB_INFO.initialiserObjet() ;
		super.ajouter( "LIB_INFO", mWD_LIB_INFO ) ;
		mWD_BTN_OK.initialiserObjet() ;
		super.ajouter( "BTN_OK", mWD_BTN_OK ) ;
		mWD_BTN_OUI.initialiserObjet() ;
		super.ajouter( "BTN_OUI", mWD_BTN_OUI ) ;
		mWD_BTN_NON.initialiserObjet() ;
		super.ajouter( "BTN_NON", mWD_BTN_NON ) ;
		mWD_BTN_ANNULER.initialiserObjet() ;
		super.ajouter( "BTN_ANNULER", mWD_BTN_ANNULER ) ;
		mWD_LIB_Titre.initialiserObjet() ;
		super.ajouter( "LIB_Titre", mWD_LIB_Titre ) ;
		// Ends window initialisation only after all six controls have been added.
		super.terminerInitialisation() ;
	}
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// The owning project is the singleton that the activity also uses to find this window.
		return com.prinoro.softlog.wdgen.GWDPSoftLOG.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		// Returns the project's mWD_WMFAA member as this window's set.
		return com.prinoro.softlog.wdgen.GWDPSoftLOG.getInstance().mWD_WMFAA;
	}
	@Override
	public String getNomGabarit()
	{
		// Returns a fixed template name, which matches the background image used by the buttons.
		return "170 ACTIVANDROID 4-HOLODARK#WM";
	}


	/**
	 * The window itself registers no listeners; only the buttons do.
	 */
	@Override
	public void activerEcoute()
	{
	}



	/**
	 * Propriétés générales qui redéfinissent les paramètres du projet.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		// These fixed values override the project-wide display settings for this window alone.
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		// Returns false here. The title text is still placed in LIB_Titre by declarerGlobale.
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}


}
