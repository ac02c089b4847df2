/*
 * Shows a title, a text and up to three buttons, all filled from four positional parameters.
 * declarerGlobale stores the parameters as window variables, writes the title and text, and
 * reveals one hidden button per caption. Each click handler reads tabCodes at its button's own
 * position. The controls are created in creerChamps and placed in initialiserObjet, and
 * declarerGlobale dereferences them, so it needs creerChamps to have run.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The window of the dialogue templates: a title, a text and one button per caption. A button
 * closes the window with its code; Back returns the code of the last button.
 */
public class GWDFWINDEVMOBILEDIALOGBOX extends WDFenetre
{
	/**
	 * These four stay unallocated until declarerGlobale replaces them with the parameters or their
	 * defaults.
	 */
	public WDObjet vWD_szTitre = WDVarNonAllouee.ref;
	public WDObjet vWD_szLibelle = WDVarNonAllouee.ref;
	public WDObjet vWD_tabLibelles = WDVarNonAllouee.ref;
	public WDObjet vWD_tabCodes = WDVarNonAllouee.ref;

	class GWDLIB_INFO extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("LIB_INFO");
			setType(3);
			// Placed at 10,40 and 300 wide, so it leaves 10 on each side of the 320-wide window.
			setPositionInitiale(10,40);
			setTailleInitiale(300,60);
			setVisibleInitial(true);
			terminerInitialisation();
		}
	}

	class GWDBTN_1 extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_1");
			setType(4);
			// The three buttons share y 110 and width 95 at x 10, 110 and 210. That leaves 5
			// between buttons and 15 at the right edge of the 320-wide window.
			setPositionInitiale(10,110);
			setTailleInitiale(95,40);
			// Hidden at start: declarerGlobale shows one button per caption.
			setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// An empty window name closes the current window with tabCodes[1]. BTN_n must read
				// position n so that its code matches the caption it shows.
				WDAPIFenetre.ferme(new WDChaineU(""), new WDEntier4(vWD_tabCodes.get(1).getInt()));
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

	class GWDBTN_2 extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_2");
			setType(4);
			setPositionInitiale(110,110);
			setTailleInitiale(95,40);
			// Hidden at start: declarerGlobale shows one button per caption.
			setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIFenetre.ferme(new WDChaineU(""), new WDEntier4(vWD_tabCodes.get(2).getInt()));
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

	class GWDBTN_3 extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_3");
			setType(4);
			setPositionInitiale(210,110);
			setTailleInitiale(95,40);
			// Hidden at start: declarerGlobale shows one button per caption.
			setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIFenetre.ferme(new WDChaineU(""), new WDEntier4(vWD_tabCodes.get(3).getInt()));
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

	public void declarerGlobale(WDObjet[] tab)
	{
		super.declarerGlobale(tab, 0, 4);
		// A null array counts as zero parameters, so every variable takes its default.
		int taille = tab != null ? tab.length : 0;
		// The title and text fall back to empty strings, but the two arrays stay unallocated when
		// they are not supplied.
		vWD_szTitre = taille > 0 ? tab[0] : new WDChaineU("");
		vWD_szLibelle = taille > 1 ? tab[1] : new WDChaineU("");
		vWD_tabLibelles = taille > 2 ? tab[2] : WDVarNonAllouee.ref;
		vWD_tabCodes = taille > 3 ? tab[3] : WDVarNonAllouee.ref;
		super.ajouterVariableGlobale("szTitre", vWD_szTitre);
		super.ajouterVariableGlobale("szLibelle", vWD_szLibelle);
		super.ajouterVariableGlobale("tabLibelles", vWD_tabLibelles);
		super.ajouterVariableGlobale("tabCodes", vWD_tabCodes);
		try
		{
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE, vWD_szTitre);
			mWD_LIB_INFO.setValeur(vWD_szLibelle);
			WDBouton[] boutons = {mWD_BTN_1, mWD_BTN_2, mWD_BTN_3};
			// Arrays are read from index 1. The loop stops at the smaller of three and
			// vWD_tabLibelles.getInt(). With a bound of 2, BTN_1 and BTN_2 take captions 1 and 2
			// and become visible, and BTN_3 stays hidden. Captions beyond the third never show.
			for(int i = 1; i <= boutons.length && i <= vWD_tabLibelles.getInt(); i++) {
				boutons[i - 1].setProp(EWDPropriete.PROP_LIBELLE, vWD_tabLibelles.get(i));
				boutons[i - 1].setProp(EWDPropriete.PROP_VISIBLE, true);
				// Back closes with the code of the last button.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, vWD_tabCodes.get(i));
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

	public void initialiserObjet()
	{
		// The title starts empty; declarerGlobale sets it from szTitre.
		setNom("WINDEVMOBILEDIALOGBOX");
		setType(1);
		setTitre("");
		setTailleInitiale(320,160);
		activerEcoute();
		mWD_LIB_INFO.initialiserObjet();
		ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_BTN_1.initialiserObjet();
		ajouter("BTN_1", mWD_BTN_1);
		mWD_BTN_2.initialiserObjet();
		ajouter("BTN_2", mWD_BTN_2);
		mWD_BTN_3.initialiserObjet();
		ajouter("BTN_3", mWD_BTN_3);
		terminerInitialisation();
	}

	/**
	 * Creates the control objects. initialiserObjet and declarerGlobale both dereference these
	 * fields, so this must run before either of them.
	 */
	protected void creerChamps()
	{
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_BTN_1 = new GWDBTN_1();
		mWD_BTN_2 = new GWDBTN_2();
		mWD_BTN_3 = new GWDBTN_3();
	}

	public WDProjet getProjet()
	{
		return GWDPSoftLOG.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	public GWDLIB_INFO mWD_LIB_INFO;
	public GWDBTN_1 mWD_BTN_1;
	public GWDBTN_2 mWD_BTN_2;
	public GWDBTN_3 mWD_BTN_3;

	/**
	 * Gives the activity the window instance kept on the GWDPSoftLOG singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPSoftLOG.getInstance().mWD_WINDEVMOBILEDIALOGBOX;
		}
	}
}
