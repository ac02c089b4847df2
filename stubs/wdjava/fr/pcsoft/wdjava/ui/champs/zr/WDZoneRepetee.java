// Stand-in for the WDJava runtime: a looper. Each row keeps a value for each attribute; the row
// being handled (displayed, selected or reached by index) is the current one for the attributes.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.List;

public class WDZoneRepetee extends WDChamp
{
	protected final List<WDAttributZR> m_attributs = new ArrayList<>();
	protected final List<Object[]> m_lignes = new ArrayList<>();
	protected int m_nSelection = 0;
	protected int m_nLigneCourante = 0;

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZoneRepetee(this);
		m_attributs.add(attribut);
	}

	@Override
	public void ajouterChamp(String nom, WDChamp champ)
	{
		super.ajouterChamp(nom, champ);
		champ.setZoneRepetee(this);
	}

	/** The row that controls and attributes read: the one handled, else the selected one. */
	public int getLigneActive()
	{
		return m_nLigneCourante > 0 ? m_nLigneCourante : m_nSelection;
	}

	/** The attribute bound to a control's property (a static's value is its caption). */
	private WDAttributZR attributDe(WDChamp champ, EWDPropriete propriete)
	{
		for (WDAttributZR a : m_attributs)
		{
			EWDPropriete p = a.getProprieteAssociee();
			if (a.getChampAssocie() == champ && (p == propriete || (propriete == EWDPropriete.PROP_VALEUR && p == EWDPropriete.PROP_LIBELLE && champ instanceof fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle)))
			{
				return a;
			}
		}
		return null;
	}

	private WDAttributZR attributDe(WDChamp champ)
	{
		return attributDe(champ, EWDPropriete.PROP_VALEUR);
	}

	/** Values and properties that controls take on each row: control, property, row. */
	private final java.util.Map<WDChamp, java.util.Map<Integer, Object>> m_valeursChamps = new java.util.LinkedHashMap<>();
	private final java.util.Map<WDChamp, java.util.Map<EWDPropriete, java.util.Map<Integer, Object>>> m_proprietesChamps = new java.util.LinkedHashMap<>();

	public Object getProprieteChamp(WDChamp champ, EWDPropriete propriete, Object defaut)
	{
		WDAttributZR a = attributDe(champ, propriete);
		if (a != null)
		{
			return getValeurAttribut(a);
		}
		return m_proprietesChamps.getOrDefault(champ, java.util.Map.of()).getOrDefault(propriete, java.util.Map.of()).getOrDefault(getLigneActive(), defaut);
	}

	public void setProprieteChamp(WDChamp champ, EWDPropriete propriete, Object valeur)
	{
		WDAttributZR a = attributDe(champ, propriete);
		if (a != null)
		{
			setValeurAttribut(a, valeur);
			return;
		}
		m_proprietesChamps.computeIfAbsent(champ, c -> new java.util.EnumMap<>(EWDPropriete.class)).computeIfAbsent(propriete, p -> new java.util.HashMap<>()).put(getLigneActive(), valeur);
	}

	/** A control's value on the active row: its attribute's, else its own for that row. */
	public Object getValeurChamp(WDChamp champ, Object defaut)
	{
		WDAttributZR a = attributDe(champ);
		if (a != null)
		{
			return getValeurAttribut(a);
		}
		return m_valeursChamps.getOrDefault(champ, java.util.Map.of()).getOrDefault(getLigneActive(), defaut);
	}

	public void setValeurChamp(WDChamp champ, Object valeur)
	{
		WDAttributZR a = attributDe(champ);
		if (a != null)
		{
			setValeurAttribut(a, valeur);
			return;
		}
		m_valeursChamps.computeIfAbsent(champ, c -> new java.util.HashMap<>()).put(getLigneActive(), valeur);
	}

	public void creerAttributAuto()
	{
	}

	public void setSourceRemplissage(Object... parametres)
	{
	}

	public void affichageLigne()
	{
	}

	public void selectionLigne()
	{
	}

	int indexAttribut(WDAttributZR attribut)
	{
		return m_attributs.indexOf(attribut);
	}

	Object getValeurAttribut(WDAttributZR attribut)
	{
		return getValeurAttribut(attribut, getLigneActive());
	}

	Object getValeurAttribut(WDAttributZR attribut, int ligne)
	{
		if (ligne < 1 || ligne > m_lignes.size())
		{
			return "";
		}
		return m_lignes.get(ligne - 1)[indexAttribut(attribut)];
	}

	void setValeurAttribut(WDAttributZR attribut, Object valeur)
	{
		setValeurAttribut(attribut, getLigneActive(), valeur);
	}

	void setValeurAttribut(WDAttributZR attribut, int ligne, Object valeur)
	{
		if (ligne >= 1 && ligne <= m_lignes.size())
		{
			m_lignes.get(ligne - 1)[indexAttribut(attribut)] = valeurDe(valeur);
		}
	}

	/** Adds a row with values in attribute order; returns its number. */
	public int ajouterLigne(WDObjet... valeurs)
	{
		Object[] ligne = new Object[m_attributs.size()];
		for (int i = 0; i < ligne.length; i++)
		{
			ligne[i] = i < valeurs.length ? valeurDe(valeurs[i]) : "";
		}
		m_lignes.add(ligne);
		afficherLigne(m_lignes.size());
		return m_lignes.size();
	}

	public void afficherLigne(int ligne)
	{
		int ancienne = m_nLigneCourante;
		m_nLigneCourante = ligne;
		try
		{
			WDContexte.executer(getFenetreMere(), this, this::affichageLigne);
		}
		finally
		{
			m_nLigneCourante = ancienne;
		}
	}

	public int getOccurrence()
	{
		return m_lignes.size();
	}

	public int getSelection()
	{
		return m_nSelection;
	}

	public void selectionner(int ligne)
	{
		m_nSelection = ligne >= 1 && ligne <= m_lignes.size() ? ligne : 0;
	}

	public List<Object[]> getLignes()
	{
		return m_lignes;
	}

	public void setLigneCourante(int ligne)
	{
		m_nLigneCourante = ligne;
	}

	public void vider()
	{
		m_lignes.clear();
		m_valeursChamps.clear();
		m_proprietesChamps.clear();
		m_nSelection = 0;
	}

	@Override
	public WDObjet get(long indice)
	{
		m_nLigneCourante = (int) indice;
		return this;
	}

	@Override
	public WDObjet get(String nom)
	{
		for (WDAttributZR a : m_attributs)
		{
			if (a.getNom().equalsIgnoreCase(nom))
			{
				return a;
			}
		}
		WDChamp champ = WDFenetre.chercherChamp(this, nom);
		return champ != null ? champ : super.get(nom);
	}

	/** The row being handled: the one displayed or reached, else the selected one. */
	@Override
	public Object getValeurJava()
	{
		return (long) (m_nLigneCourante > 0 ? m_nLigneCourante : m_nSelection);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return new WDEntier8(m_lignes.size());
		}
		return super.getProp(propriete);
	}

	@Override
	public String getDescription()
	{
		StringBuilder sb = new StringBuilder(super.getDescription()).append(" (").append(getOccurrence()).append(" rows)");
		for (int i = 1; i <= getOccurrence(); i++)
		{
			sb.append("\n    ").append(i == m_nSelection ? "*" : " ").append(i).append(":").append(getDescriptionLigne(i));
		}
		return sb.toString();
	}

	/** A row: its attributes' values, then its controls' own values and hidden controls. */
	protected String getDescriptionLigne(int ligne)
	{
		StringBuilder sb = new StringBuilder();
		for (int a = 0; a < m_attributs.size(); a++)
		{
			sb.append(" ").append(m_attributs.get(a).getNom()).append("=").append(chaine(m_lignes.get(ligne - 1)[a]).replaceAll("\r?\n", " | "));
		}
		for (java.util.Map.Entry<WDChamp, java.util.Map<Integer, Object>> e : m_valeursChamps.entrySet())
		{
			if (e.getValue().containsKey(ligne))
			{
				sb.append(" ").append(e.getKey().getNom()).append("=").append(chaine(e.getValue().get(ligne)).replaceAll("\r?\n", " | "));
			}
		}
		for (java.util.Map.Entry<WDChamp, java.util.Map<EWDPropriete, java.util.Map<Integer, Object>>> e : m_proprietesChamps.entrySet())
		{
			Object visible = e.getValue().getOrDefault(EWDPropriete.PROP_VISIBLE, java.util.Map.of()).get(ligne);
			if (visible != null && !booleen(visible))
			{
				sb.append(" ").append(e.getKey().getNom()).append(" (hidden)");
			}
		}
		return sb.toString();
	}
}
