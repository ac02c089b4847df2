// Stand-in for the WDJava runtime: the window and control of the running event.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class WDContexte
{
	/** Ends the running event at once (ReturnToCapture); caught where the event was dispatched. */
	public static final class RetourUtilisateur extends RuntimeException
	{
		public RetourUtilisateur()
		{
			super(null, null, false, false);
		}
	}

	private static final Deque<WDChamp[]> ms_pile = new ArrayDeque<>();
	private static final Map<String, WDFenetre> ms_fenetresInternes = new HashMap<>();

	private WDContexte()
	{
	}

	public static synchronized void empiler(WDFenetre fenetre, WDChamp champ)
	{
		ms_pile.push(new WDChamp[] { fenetre, champ });
	}

	public static synchronized void depiler()
	{
		if (!ms_pile.isEmpty())
		{
			ms_pile.pop();
		}
	}

	public static synchronized WDObjet getMaFenetre()
	{
		WDChamp[] cadre = ms_pile.peek();
		return cadre != null && cadre[0] != null ? cadre[0] : fr.pcsoft.wdjava.api.WDAPIFenetre.getFenetreCourante();
	}

	/** The window of the running event, or of the internal window running it. */
	public static WDFenetre getFenetreRacine()
	{
		WDFenetre f = (WDFenetre) getMaFenetre();
		while (f instanceof fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne && f.getParent() != null)
		{
			f = f.getParent();
		}
		return f;
	}

	public static synchronized WDObjet getMoiMeme()
	{
		WDChamp[] cadre = ms_pile.peek();
		return cadre != null ? cadre[1] : null;
	}

	/**
	 * Runs an event of a control, with a call context of its own; a ReturnToCapture in it ends
	 * the event only.
	 */
	public static void executer(WDFenetre fenetre, WDChamp champ, Runnable evenement)
	{
		empiler(fenetre, champ);
		WDAppelContexte.debut(champ == null ? "" : champ.getNom());
		try
		{
			evenement.run();
		}
		catch (RetourUtilisateur retour)
		{
			// the event ends here
		}
		finally
		{
			WDAppelContexte.fin();
			depiler();
		}
	}

	public static void setFenetreInterne(String nom, WDFenetre fenetre)
	{
		ms_fenetresInternes.put(nom.toUpperCase(), fenetre);
	}

	public static WDFenetre getFenetreInterne(String nom)
	{
		return ms_fenetresInternes.get(nom.toUpperCase());
	}
}
