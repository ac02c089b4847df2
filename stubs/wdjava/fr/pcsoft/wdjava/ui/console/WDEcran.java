// Stand-in for the WDJava runtime: the phone's screen. It keeps the open windows, prints the one
// on top and carries out the console's touch commands on it.
package fr.pcsoft.wdjava.ui.console;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.List;

public final class WDEcran
{
	private static final List<WDFenetre> ms_fenetres = new ArrayList<>();
	private static boolean ms_bChange = false;
	private static Runnable ms_apresCommande = () -> {
	};

	private WDEcran()
	{
	}

	/** What runs after each command (the phone lets its main thread run). */
	public static void setApresCommande(Runnable r)
	{
		ms_apresCommande = r;
	}

	public static synchronized WDFenetre getFenetreCourante()
	{
		return ms_fenetres.isEmpty() ? null : ms_fenetres.get(ms_fenetres.size() - 1);
	}

	public static synchronized void ajouterFenetre(WDFenetre f)
	{
		ms_fenetres.remove(f);
		ms_fenetres.add(f);
		ms_bChange = true;
	}

	public static synchronized void retirerFenetre(WDFenetre f)
	{
		boolean dessus = f == getFenetreCourante();
		ms_fenetres.remove(f);
		WDConsole.afficher("[closed " + f.getNom() + "]");
		ms_bChange |= dessus;
	}

	/** Prints the window on top if another came on top since the last command was read. */
	private static synchronized void afficherSiChange()
	{
		if (ms_bChange && getFenetreCourante() != null)
		{
			afficher(getFenetreCourante());
		}
		ms_bChange = false;
	}

	public static synchronized void vider()
	{
		ms_fenetres.clear();
	}

	/** Prints a window: its title, then each visible control. */
	public static void afficher(WDFenetre f)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("=== ").append(f.getNom()).append(": ").append(f.getLibelle()).append(" ===\n");
		afficherChamps(f, sb, "  ");
		if (f.getMenuPrincipal() != null)
		{
			sb.append("  menu:\n");
			afficherChamps(f.getMenuPrincipal(), sb, "    ");
		}
		if (f.getActionBar() != null)
		{
			sb.append("  action bar:\n");
			afficherChamps(f.getActionBar(), sb, "    ");
		}
		WDConsole.afficher(sb.toString().replaceAll("\n$", ""));
	}

	private static void afficherChamps(WDChamp parent, StringBuilder sb, String marge)
	{
		for (WDChamp champ : parent.getChampsFils().values())
		{
			if (!champ.isVisible())
			{
				sb.append(marge).append(champ.getNom()).append(" (hidden)\n");
				continue;
			}
			sb.append(marge).append(champ.getDescription().replaceAll("\r?\n(?! )", " | ")).append('\n');
			if (!(champ instanceof WDZoneRepetee))
			{
				afficherChamps(champ, sb, marge + "  ");
			}
		}
	}

	/**
	 * Takes the console's commands until the window closes (null: until no window is left); the
	 * input's end ends the app. A window that came on top is printed before the next command is
	 * read, so once the handlers of the last one have run or wait on it.
	 */
	public static void attendreFermeture(WDFenetre f)
	{
		while (f != null ? f.isOuverte() : getFenetreCourante() != null)
		{
			afficherSiChange();
			String commande = WDConsole.lireCommande();
			if (commande == null || commande.equals("quit"))
			{
				throw new WDConsole.FinApplication();
			}
			executer(commande);
			ms_apresCommande.run();
		}
	}

	public static void executer(String commande)
	{
		String[] mots = commande.split("\\s+", 3);
		WDFenetre f = getFenetreCourante();
		try
		{
			switch (mots[0])
			{
				case "show":
					if (f != null)
					{
						afficher(f);
					}
					return;
				case "back":
					if (f != null)
					{
						WDAPIFenetre.ferme(f);
					}
					return;
				case "type":
				{
					WDChamp champ = champ(f, mots[1]);
					if (champ.getEtat() != 0)
					{
						WDConsole.afficher(champ.getNom() + " is not editable");
						return;
					}
					champ.setValeur(mots.length > 2 ? mots[2] : "");
					WDContexte.executer(f, champ, champ::modification);
					return;
				}
				case "tap":
				case "dtap":
				{
					WDChamp champ = champ(f, mots[1]);
					if (champ instanceof WDZoneRepetee && mots.length > 2)
					{
						toucherLigne(f, (WDZoneRepetee) champ, mots[0].equals("dtap"), mots[2].split("\\s+"));
						return;
					}
					if (champ.getEtat() == 4)
					{
						WDConsole.afficher(champ.getNom() + " is greyed");
						return;
					}
					WDContexte.executer(f, champ, champ::clicSurBoutonGauche);
					return;
				}
				case "page":
				{
					WDChampFenetreInterneExt liste = (WDChampFenetreInterneExt) champ(f, mots[1]);
					liste.setPosition(Integer.parseInt(mots[2].trim()));
					WDContexte.executer(f, liste, liste::selectionLigne);
					return;
				}
				case "scan":
					scanner(mots.length > 1 ? commande.substring(5) : "");
					return;
				default:
					if (!WDTelephone.executer(mots))
					{
						WDConsole.afficher("unknown command: " + commande);
					}
			}
		}
		catch (IllegalArgumentException e)
		{
			WDConsole.afficher(e.getMessage());
		}
		catch (b_2 erreur)
		{
			erreur.catch_GEN();
		}
	}

	private static void toucherLigne(WDFenetre f, WDZoneRepetee zr, boolean double_, String[] mots)
	{
		int ligne = Integer.parseInt(mots[0]);
		if (ligne < 1 || ligne > zr.getOccurrence())
		{
			throw new IllegalArgumentException(zr.getNom() + " has no row " + ligne);
		}
		zr.selectionner(ligne);
		WDContexte.executer(f, zr, zr::selectionLigne);
		if (double_)
		{
			WDContexte.executer(f, zr, zr::doubleClicSurBoutonGauche);
		}
		else if (mots.length > 1)
		{
			WDChamp champ = champ(zr, mots[1]);
			if (zr.getProp(EWDPropriete.PROP_ENSAISIE).getValeurJava() instanceof Boolean && !zr.getProp(EWDPropriete.PROP_ENSAISIE).getBoolean())
			{
				WDConsole.afficher(zr.getNom() + " is read-only");
				return;
			}
			zr.setLigneCourante(ligne);
			try
			{
				WDContexte.executer(f, champ, champ::clicSurBoutonGauche);
			}
			finally
			{
				zr.setLigneCourante(0);
			}
		}
	}

	/** The barcode camera of an open window decodes the content: its callback gets it. */
	private static void scanner(String contenu)
	{
		for (int i = ms_fenetres.size() - 1; i >= 0; i--)
		{
			for (WDChamp c : ms_fenetres.get(i).getChampsFils().values())
			{
				if (c instanceof WDChampCamera && ((WDChampCamera) c).decoder(contenu))
				{
					return;
				}
			}
		}
		WDConsole.afficher("no camera is reading barcodes");
	}

	public static WDChamp champ(WDFenetre f, String nom)
	{
		return champ((WDChamp) f, nom);
	}

	public static WDChamp champ(WDChamp f, String nom)
	{
		WDChamp champ = null;
		if (f != null)
		{
			String[] chemin = nom.split("\\.");
			WDChamp racine = f;
			for (String partie : chemin)
			{
				champ = WDFenetre.chercherChamp(racine, partie);
				if (champ == null)
				{
					break;
				}
				racine = champ;
			}
		}
		if (champ == null)
		{
			throw new IllegalArgumentException("no control " + nom + " on the screen");
		}
		return champ;
	}
}
