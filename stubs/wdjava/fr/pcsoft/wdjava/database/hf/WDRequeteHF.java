// Stand-in for the WDJava runtime: a query run on the connection of its file. Its param... items
// are its parameters; its rows are read like a file's.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDRequeteHF extends WDFichierHF
{
	private final WDDescRequeteWDR m_desc;
	private final Map<String, Object> m_params = new HashMap<>();

	public WDRequeteHF(WDDescRequeteWDR desc)
	{
		super(desc.getNomLogique());
		m_desc = desc;
	}

	@Override
	public fr.pcsoft.wdjava.core.WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		String n = WDAnalyse.normaliser(nom);
		if (n.startsWith("param") && !m_rubriques.containsKey(n))
		{
			m_rubriques.put(n, new WDRubriqueParametre(n));
		}
		return super.getRubriqueSansCasseNiAccent(nom);
	}

	private final class WDRubriqueParametre extends WDRubriqueHF
	{
		WDRubriqueParametre(String nom)
		{
			super(nom, "VARCHAR");
		}

		@Override
		public void setValeur(Object valeur)
		{
			super.setValeur(valeur);
			m_params.put(getNom(), valeurDe(valeur));
		}
	}

	public boolean executer() throws SQLException
	{
		List<Object> valeurs = new ArrayList<>();
		String sql;
		try
		{
			sql = m_desc.initArbre().versSQL(m_params, valeurs);
		}
		catch (WDInvalidSQLException e)
		{
			throw new SQLException(e.getMessage());
		}
		WDFichierHF fichier = WDAPIHF.getFichierSansCasseNiAccent(m_desc.getNomFichier(0));
		fichier.connexion();
		m_lignes = new ArrayList<>();
		try (PreparedStatement ps = fichier.getConnexion().ouvrir().prepareStatement(sql))
		{
			for (int i = 0; i < valeurs.size(); i++)
			{
				ps.setObject(i + 1, valeurs.get(i));
			}
			try (ResultSet rs = ps.executeQuery())
			{
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next())
				{
					Map<String, Object> ligne = new LinkedHashMap<>();
					for (int i = 1; i <= md.getColumnCount(); i++)
					{
						String nom = md.getColumnLabel(i).toLowerCase();
						ligne.put(nom, rs.getObject(i));
						if (!m_rubriques.containsKey(nom))
						{
							m_rubriques.put(nom, new WDRubriqueHF(nom, typeDe(md.getColumnTypeName(i))));
						}
					}
					m_lignes.add(ligne);
				}
			}
		}
		m_params.clear();
		m_nPosition = -1;
		m_bTrouve = false;
		return true;
	}

	private static String typeDe(String type)
	{
		type = type.toUpperCase();
		return type.contains("INT") ? "BIGINT" : type.contains("DOUBLE") || type.contains("DECIMAL") || type.contains("NUMERIC") ? "DOUBLE" : type.contains("BOOL") ? "BOOLEAN" : "VARCHAR";
	}

	@Override
	public boolean lire(String rubrique, Object valeur, boolean exacte, boolean depuisLaFin)
	{
		m_nPosition = depuisLaFin ? m_lignes.size() - 1 : 0;
		return charger();
	}

	public void liberer()
	{
		m_lignes = new ArrayList<>();
		m_nPosition = -1;
	}
}
