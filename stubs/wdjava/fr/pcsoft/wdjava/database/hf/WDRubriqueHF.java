// Stand-in for the WDJava runtime: an item of a data file's current record buffer.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDRubriqueHF extends WDObjet
{
	private final String m_strNom;
	private final String m_strType;
	private Object m_valeur;

	public WDRubriqueHF(String nom, String type)
	{
		m_strNom = nom;
		m_strType = type.toUpperCase();
		raz();
	}

	public String getNom()
	{
		return m_strNom;
	}

	public boolean isAuto()
	{
		return m_strType.contains("AUTO_INCREMENT");
	}

	public void raz()
	{
		m_valeur = convertir(null);
	}

	private Object convertir(Object v)
	{
		v = valeurDe(v);
		if (m_strType.startsWith("INT") || m_strType.startsWith("BIGINT"))
		{
			return (long) reel(v);
		}
		if (m_strType.startsWith("DOUBLE"))
		{
			return reel(v);
		}
		if (m_strType.startsWith("BOOLEAN"))
		{
			return booleen(v);
		}
		// Date, time and memo items become strings here, unlike HFSQL, which keeps their types.
		return chaine(v);
	}

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_valeur = convertir(valeur);
	}
}
