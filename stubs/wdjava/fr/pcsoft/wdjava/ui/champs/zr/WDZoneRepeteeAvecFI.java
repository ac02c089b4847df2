// Stand-in for the WDJava runtime: a looper whose rows are internal windows, each a new instance
// opened with its own parameters.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayList;
import java.util.List;

public class WDZoneRepeteeAvecFI extends WDZoneRepetee
{
	private final List<WDFenetreInterne> m_fenetres = new ArrayList<>();

	/** Adds a row showing a new instance of the internal window; returns its number. */
	public int ajouterLigneFI(WDFenetreInterne modele, WDObjet... parametres)
	{
		WDFenetreInterne fi;
		try
		{
			java.lang.reflect.Constructor<? extends WDFenetreInterne> c = modele.getClass().getDeclaredConstructor();
			c.setAccessible(true);
			fi = c.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		fi.ouvrir(getFenetreMere(), parametres);
		m_fenetres.add(fi);
		return ajouterLigne();
	}

	@Override
	public void vider()
	{
		super.vider();
		m_fenetres.clear();
	}

	@Override
	protected String getDescriptionLigne(int ligne)
	{
		StringBuilder sb = new StringBuilder(super.getDescriptionLigne(ligne));
		if (ligne <= m_fenetres.size())
		{
			WDFenetreInterne fi = m_fenetres.get(ligne - 1);
			sb.append(" [").append(fi.getNom()).append("]");
			decrire(fi, sb);
		}
		return sb.toString();
	}

	private static void decrire(WDChamp parent, StringBuilder sb)
	{
		for (WDChamp c : parent.getChampsFils().values())
		{
			String v = chaine(c.getValeurJava());
			if (c.isVisible() && !v.isEmpty())
			{
				sb.append(" ").append(c.getNom()).append("=").append(v.replaceAll("\\r?\\n", " | "));
			}
			decrire(c, sb);
		}
	}
}
