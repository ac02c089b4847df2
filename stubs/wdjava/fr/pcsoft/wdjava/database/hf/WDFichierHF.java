// Stand-in for the WDJava runtime: a data file, its current record buffer and its reading
// position. Reads run a SELECT in key order and walk its rows; writes go by the row's identifier.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDFichierHF extends WDObjet
{
	protected final String m_strNom;
	protected final Map<String, WDRubriqueHF> m_rubriques = new LinkedHashMap<>();
	protected WDConnexionHF m_connexion = WDConnexionHF.getLocale();
	protected List<Map<String, Object>> m_lignes = new ArrayList<>();
	protected int m_nPosition = -1;
	protected boolean m_bTrouve;
	protected String m_strCleRecherche;
	protected Object m_valeurRecherche;
	protected boolean m_bNouveau = true;
	private boolean m_bCree;

	public WDFichierHF(String nom)
	{
		m_strNom = WDAnalyse.normaliser(nom);
		List<String[]> colonnes = WDAnalyse.getColonnes(m_strNom);
		if (colonnes != null)
		{
			for (String[] c : colonnes)
			{
				m_rubriques.put(c[0], new WDRubriqueHF(c[0], c[1]));
			}
		}
	}

	public String getNom()
	{
		return m_strNom;
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		WDRubriqueHF r = m_rubriques.get(WDAnalyse.normaliser(nom));
		if (r == null)
		{
			// An item missing from the analysis is made on the fly as VARCHAR, where WLangage
			// reports an unknown item.
			r = new WDRubriqueHF(WDAnalyse.normaliser(nom), "VARCHAR");
			m_rubriques.put(r.getNom(), r);
		}
		return r;
	}

	@Override
	public WDObjet get(String nom)
	{
		return getRubriqueSansCasseNiAccent(nom);
	}

	public void setConnexion(WDConnexionHF connexion)
	{
		m_connexion = connexion;
		m_bCree = false;
	}

	public WDConnexionHF getConnexion()
	{
		return m_connexion;
	}

	/** The file's table, created at first use as the analysis describes it. */
	protected Connection connexion() throws SQLException
	{
		Connection c = m_connexion.ouvrir();
		if (!m_bCree && WDAnalyse.existe(m_strNom))
		{
			try (Statement st = c.createStatement())
			{
				st.execute(WDAnalyse.getCreation(m_strNom).replaceFirst("CREATE TABLE", "CREATE TABLE IF NOT EXISTS"));
			}
			m_bCree = true;
		}
		return c;
	}

	protected String cle(String rubrique)
	{
		// With no item named, the first item in analysis order is the key; a file with no item
		// throws NoSuchElementException.
		return rubrique != null ? rubrique : m_rubriques.keySet().iterator().next();
	}

	/** Reads the rows in key order, from the first row whose key is at least the value. */
	public boolean lire(String rubrique, Object valeur, boolean exacte, boolean depuisLaFin) throws SQLException
	{
		String cle = cle(rubrique);
		m_strCleRecherche = exacte ? cle : null;
		m_valeurRecherche = valeurDe(valeur);
		// All rows are loaded at once, sorted by key then row id; when not exact the value goes
		// unused, so reading starts at the file's first row in key order.
		String sql = "SELECT _ROWID_ AS WD_ROWID, * FROM " + m_strNom + (exacte ? " WHERE " + cle + " = ?" : "") + " ORDER BY " + cle + (depuisLaFin ? " DESC" : "") + ", _ROWID_" + (depuisLaFin ? " DESC" : "");
		m_lignes = new ArrayList<>();
		try (PreparedStatement ps = connexion().prepareStatement(sql))
		{
			if (exacte)
			{
				ps.setObject(1, m_rubriques.containsKey(cle) ? convertir(cle, valeur) : chaine(valeur));
			}
			try (ResultSet rs = ps.executeQuery())
			{
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next())
				{
					Map<String, Object> ligne = new LinkedHashMap<>();
					for (int i = 1; i <= md.getColumnCount(); i++)
					{
						ligne.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
					}
					m_lignes.add(ligne);
				}
			}
		}
		m_nPosition = 0;
		return charger();
	}

	private Object convertir(String rubrique, Object valeur)
	{
		WDRubriqueHF r = new WDRubriqueHF(rubrique, "VARCHAR");
		WDRubriqueHF modele = m_rubriques.get(rubrique);
		r = modele == null ? r : modele;
		Object ancienne = r.getValeurJava();
		r.setValeur(valeur);
		Object v = r.getValeurJava();
		r.setValeur(ancienne);
		return v;
	}

	/** Moves by one row; false when out of the file (or of the searched value). */
	public boolean deplacer(int sens)
	{
		if (m_nPosition >= 0)
		{
			m_nPosition += sens;
		}
		return charger();
	}

	public boolean charger()
	{
		m_bTrouve = m_nPosition >= 0 && m_nPosition < m_lignes.size();
		if (m_bTrouve)
		{
			for (Map.Entry<String, Object> e : m_lignes.get(m_nPosition).entrySet())
			{
				WDRubriqueHF r = m_rubriques.get(e.getKey());
				if (r != null)
				{
					Object v = e.getValue();
					if (v instanceof java.sql.Clob)
					{
						try
						{
							v = ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length());
						}
						catch (SQLException ex)
						{
							v = "";
						}
					}
					r.setValeur(v);
				}
			}
			m_bNouveau = false;
		}
		return m_bTrouve;
	}

	/** Makes the n-th row read (from 0) the current record. */
	public boolean positionner(int index)
	{
		m_nPosition = index;
		return charger();
	}

	/** An item of the analysis (not one that only the code named). */
	private boolean estColonne(WDRubriqueHF r)
	{
		List<String[]> colonnes = WDAnalyse.getColonnes(m_strNom);
		return colonnes != null && colonnes.stream().anyMatch(c -> c[0].equals(r.getNom()));
	}

	public boolean isNouveau()
	{
		return m_bNouveau;
	}

	public boolean isTrouve()
	{
		return m_bTrouve;
	}

	public boolean isEnDehors()
	{
		return m_nPosition < 0 || m_nPosition >= m_lignes.size();
	}

	public void raz()
	{
		for (WDRubriqueHF r : m_rubriques.values())
		{
			r.raz();
		}
		m_bNouveau = true;
	}

	public void ajouter() throws SQLException
	{
		List<String> noms = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		for (WDRubriqueHF r : m_rubriques.values())
		{
			if (r.isAuto())
			{
				// the file gives the record a new automatic identifier
				continue;
			}
			if (estColonne(r))
			{
				noms.add(r.getNom());
				valeurs.add(r.getValeurJava());
			}
		}
		String sql = "INSERT INTO " + m_strNom + " (" + String.join(", ", noms) + ") VALUES (" + "?, ".repeat(noms.size()).replaceAll(", $", "") + ")";
		try (PreparedStatement ps = connexion().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS))
		{
			for (int i = 0; i < valeurs.size(); i++)
			{
				ps.setObject(i + 1, valeurs.get(i));
			}
			ps.executeUpdate();
			try (ResultSet rs = ps.getGeneratedKeys())
			{
				for (WDRubriqueHF r : m_rubriques.values())
				{
					if (r.isAuto() && rs.next())
					{
						r.setValeur(rs.getLong(1));
					}
				}
			}
		}
		m_bNouveau = false;
		// The key is read back by exact value, so with duplicate keys the position lands on the
		// first of them, while WLangage makes the added record current.
		relireCourant();
	}

	/** Places the reading position on the record just written. */
	private void relireCourant() throws SQLException
	{
		String cle = cle(null);
		Object valeur = m_rubriques.get(cle).getValeurJava();
		lire(cle, valeur, true, false);
	}

	public void modifier() throws SQLException
	{
		if (!m_bTrouve || m_nPosition < 0 || m_nPosition >= m_lignes.size())
		{
			throw new SQLException("No current record in " + m_strNom);
		}
		List<String> noms = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		for (WDRubriqueHF r : m_rubriques.values())
		{
			if (!r.isAuto() && estColonne(r))
			{
				noms.add(r.getNom() + " = ?");
				valeurs.add(r.getValeurJava());
			}
		}
		try (PreparedStatement ps = connexion().prepareStatement("UPDATE " + m_strNom + " SET " + String.join(", ", noms) + " WHERE _ROWID_ = ?"))
		{
			for (int i = 0; i < valeurs.size(); i++)
			{
				ps.setObject(i + 1, valeurs.get(i));
			}
			// The row is found by the H2 row id read with it, so modifier rewrites all analysis
			// items of the record last read.
			ps.setObject(valeurs.size() + 1, m_lignes.get(m_nPosition).get("wd_rowid"));
			ps.executeUpdate();
		}
	}

	public void supprimerTout() throws SQLException
	{
		try (Statement st = connexion().createStatement())
		{
			st.executeUpdate("DELETE FROM " + m_strNom);
		}
		m_lignes = new ArrayList<>();
		m_nPosition = -1;
		m_bTrouve = false;
	}

	public void creer() throws SQLException
	{
		connexion();
	}

	/** Copies the items of the same name from another file's buffer. */
	public void copier(WDFichierHF source)
	{
		for (WDRubriqueHF r : m_rubriques.values())
		{
			WDRubriqueHF s = source.m_rubriques.get(r.getNom());
			if (s != null)
			{
				r.setValeur(s);
			}
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_NOUVELENREGISTREMENT)
		{
			return new WDBooleen(m_bNouveau);
		}
		// Only the new-record property is answered; any other gives the unallocated value.
		return WDVarNonAllouee.ref;
	}
}
