// Stand-in for the WDJava runtime: a query of the project, described by its tree (initArbre). The
// SQL is written from the tree: {Param} become JDBC parameters, and a condition whose parameter
// was not given is left out, as HFSQL does.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract int getIdWDR();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomLogique();

	public abstract String getNomFichierWDR();

	public abstract String getNomFichier(int index);

	public abstract String getAliasFichier(int index);

	public abstract String getCodeSQLOriginal();

	public abstract static class Element
	{
		protected final List<Element> m_elements = new ArrayList<>();
		protected final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);
		protected String m_strNom;
		protected String m_strAlias;

		public void ajouterElement(Element e)
		{
			m_elements.add(e);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}

		public void setNom(String nom)
		{
			m_strNom = nom;
		}

		public void setAlias(String alias)
		{
			m_strAlias = alias;
		}

		/** The SQL of the element, or null when a parameter it needs was not given. */
		public abstract String versSQL(Map<String, Object> params, List<Object> valeurs);
	}

	public static class Rubrique extends Element
	{
		private String m_strNomFichier;

		public void setNomFichier(String nomFichier)
		{
			m_strNomFichier = nomFichier;
		}

		public void setAliasFichier(String alias)
		{
		}

		@Override
		public String versSQL(Map<String, Object> params, List<Object> valeurs)
		{
			return m_strNom.contains(".") || m_strNomFichier == null ? m_strNom : m_strNomFichier + "." + m_strNom;
		}
	}

	public static class Fichier extends Element
	{
		@Override
		public String versSQL(Map<String, Object> params, List<Object> valeurs)
		{
			return m_strNom;
		}
	}

	public static class Literal extends Element
	{
		private String m_strValeur;

		public void setValeur(String valeur)
		{
			m_strValeur = valeur;
		}

		public void setTypeWL(int type)
		{
		}

		@Override
		public String versSQL(Map<String, Object> params, List<Object> valeurs)
		{
			return m_strValeur;
		}
	}

	public static class Parametre extends Element
	{
		@Override
		public String versSQL(Map<String, Object> params, List<Object> valeurs)
		{
			return params.containsKey(m_strNom.toLowerCase()) ? "?" : null;
		}
	}

	public static class Expression extends Element
	{
		private final int m_nType;
		private final String m_strTexte;

		public Expression(int type, String operateur, String texte)
		{
			m_nType = type;
			m_strTexte = texte;
		}

		@Override
		public String versSQL(Map<String, Object> params, List<Object> valeurs)
		{
			if (m_nType == 24)
			{
				// AND: the conditions that keep their parameters
				List<String> conditions = new ArrayList<>();
				for (Element e : m_elements)
				{
					String sql = e.versSQL(params, valeurs);
					if (sql != null)
					{
						conditions.add("(" + sql + ")");
					}
				}
				return conditions.isEmpty() ? null : String.join(" AND ", conditions);
			}
			String texte = m_strTexte;
			for (Element e : m_elements)
			{
				if (e instanceof Parametre)
				{
					if (e.versSQL(params, valeurs) == null)
					{
						return null;
					}
					valeurs.add(params.get(e.m_strNom.toLowerCase()));
					texte = texte.replace("{" + e.m_strNom + "}", "?");
				}
			}
			return texte;
		}
	}

	public abstract static class Clause extends Element
	{
		protected abstract String getMotCle();

		protected String element(Element e, Map<String, Object> params, List<Object> valeurs)
		{
			return e.versSQL(params, valeurs);
		}

		@Override
		public String versSQL(Map<String, Object> params, List<Object> valeurs)
		{
			List<String> sql = new ArrayList<>();
			for (Element e : m_elements)
			{
				String s = element(e, params, valeurs);
				if (s != null)
				{
					sql.add(s);
				}
			}
			return sql.isEmpty() ? null : getMotCle() + " " + String.join(", ", sql);
		}
	}

	public static class Select extends Clause
	{
		public void setType(int type)
		{
		}

		@Override
		protected String getMotCle()
		{
			return "SELECT";
		}

		@Override
		protected String element(Element e, Map<String, Object> params, List<Object> valeurs)
		{
			return e.versSQL(params, valeurs) + (e.m_strAlias != null ? " AS " + e.m_strAlias : "");
		}
	}

	public static class From extends Clause
	{
		@Override
		protected String getMotCle()
		{
			return "FROM";
		}
	}

	public static class Where extends Clause
	{
		@Override
		protected String getMotCle()
		{
			return "WHERE";
		}
	}

	public static class GroupBy extends Clause
	{
		@Override
		protected String getMotCle()
		{
			return "GROUP BY";
		}
	}

	public static class OrderBy extends Clause
	{
		@Override
		protected String getMotCle()
		{
			return "ORDER BY";
		}

		@Override
		protected String element(Element e, Map<String, Object> params, List<Object> valeurs)
		{
			return e.versSQL(params, valeurs) + ("1".equals(e.m_options.get(EWDOptionRequete.TRI)) ? " DESC" : " ASC");
		}
	}

	public static class Requete extends Element
	{
		public Requete(int type)
		{
		}

		public void ajouterClause(Element clause)
		{
			ajouterElement(clause);
		}

		@Override
		public String versSQL(Map<String, Object> params, List<Object> valeurs)
		{
			List<String> sql = new ArrayList<>();
			for (Element e : m_elements)
			{
				String s = e.versSQL(params, valeurs);
				if (s != null)
				{
					sql.add(s);
				}
			}
			return String.join(" ", sql);
		}
	}
}
