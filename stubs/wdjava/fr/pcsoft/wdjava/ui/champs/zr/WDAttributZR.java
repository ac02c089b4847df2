// Stand-in for the WDJava runtime: an attribute of a looper, holding one value per row.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDZoneRepetee m_zr;
	private WDChamp m_champAssocie;
	private EWDPropriete m_proprieteAssociee;

	@Override
	public void setZoneRepetee(WDZoneRepetee zr)
	{
		m_zr = zr;
	}

	public WDZoneRepetee getZoneRepetee()
	{
		return m_zr;
	}

	public void setChampAssocie(WDChamp champ)
	{
		m_champAssocie = champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		m_proprieteAssociee = propriete;
	}

	public WDChamp getChampAssocie()
	{
		return m_champAssocie;
	}

	public EWDPropriete getProprieteAssociee()
	{
		return m_proprieteAssociee;
	}

	/** The attribute's value on a given row. */
	@Override
	public fr.pcsoft.wdjava.core.WDObjet get(long ligne)
	{
		return new fr.pcsoft.wdjava.core.WDObjet()
		{
			@Override
			public Object getValeurJava()
			{
				return m_zr.getValeurAttribut(WDAttributZR.this, (int) ligne);
			}

			@Override
			public void setValeur(Object valeur)
			{
				m_zr.setValeurAttribut(WDAttributZR.this, (int) ligne, valeurDe(valeur));
			}
		};
	}

	private String m_strRubriqueLiee;

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_strRubriqueLiee = rubrique;
	}

	public String getRubriqueLiee()
	{
		return m_strRubriqueLiee;
	}

	@Override
	public Object getValeurJava()
	{
		return m_zr == null ? "" : m_zr.getValeurAttribut(this);
	}

	@Override
	public void setValeur(Object valeur)
	{
		if (m_zr != null)
		{
			m_zr.setValeurAttribut(this, valeur);
		}
	}
}
