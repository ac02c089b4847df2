// Stand-in for the WDJava runtime: the analysis, read from the project's raw resource named by
// getNomAnalyse() (a plain SQL file: one CREATE TABLE per data file).
package fr.pcsoft.wdjava.database.hf;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WDAnalyse
{
	private static Map<String, String> ms_creations;
	private static Map<String, List<String[]>> ms_colonnes;

	private WDAnalyse()
	{
	}

	private static synchronized void charger()
	{
		if (ms_creations != null)
		{
			return;
		}
		ms_creations = new LinkedHashMap<>();
		ms_colonnes = new LinkedHashMap<>();
		Activity activite = WDActivite.getActiviteCourante();
		WDProjet projet = WDProjet.getProjetCourant();
		// The analysis is read as plain SQL from a raw resource, not in the platform's own format;
		// a missing resource gives id 0, so openRawResource throws Resources.NotFoundException.
		int id = activite.getResources().getIdentifier(projet.getNomAnalyse(), "raw", projet.getPackageRacine());
		String sql;
		try (InputStream in = activite.getResources().openRawResource(id))
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			sql = out.toString(StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		Matcher m = Pattern.compile("CREATE TABLE (\\w+) \\((.*?)\\);", Pattern.DOTALL).matcher(sql);
		while (m.find())
		{
			String table = m.group(1).toLowerCase();
			ms_creations.put(table, m.group(0));
			List<String[]> colonnes = new ArrayList<>();
			for (String def : m.group(2).split(",\\s*(?![^()]*\\))"))
			{
				String[] mots = def.trim().split("\\s+", 2);
				colonnes.add(new String[] { mots[0].toLowerCase(), mots[1] });
			}
			ms_colonnes.put(table, colonnes);
		}
	}

	public static String normaliser(String nom)
	{
		return java.text.Normalizer.normalize(nom, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	public static boolean existe(String fichier)
	{
		charger();
		return ms_colonnes.containsKey(normaliser(fichier));
	}

	public static String getCreation(String fichier)
	{
		charger();
		return ms_creations.get(normaliser(fichier));
	}

	/** Name and SQL type of each item of the file, key first. */
	public static List<String[]> getColonnes(String fichier)
	{
		charger();
		return ms_colonnes.get(normaliser(fichier));
	}
}
