// Stand-in for the WDJava runtime: an httpRequest (URL, method 1 GET, 2 POST, 3 PUT, content,
// content type, headers).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.EnumMap;
import java.util.Map;

public class WDHTTPRequete extends WDObjet
{
	private final Map<EWDPropriete, Object> m_props = new EnumMap<>(EWDPropriete.class);
	/** The headers: ..Header["name"] = value. */
	private final WDVariant m_entetes = new WDVariant();

	public WDHTTPRequete()
	{
		m_props.put(EWDPropriete.PROP_METHODE, 1L);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_ENTETE ? m_entetes : WDChamp.enObjet(m_props.getOrDefault(propriete, ""));
	}

	public Map<String, WDVariant> getEntetes()
	{
		return m_entetes.getMembres();
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		m_props.put(propriete, valeurDe(valeur));
	}

	public Object get(EWDPropriete propriete)
	{
		return m_props.get(propriete);
	}
}
