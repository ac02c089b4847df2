// Stand-in for the WDJava runtime: Serialize; format 1024 is JSON with the WLangage member names.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WDAPISerialise
{
	private WDAPISerialise()
	{
	}

	/**
	 * The format is ignored and the result is always JSON, whereas Serialize in WLangage also
	 * writes binary or XML depending on its format.
	 */
	public static void serialise(WDObjet valeur, WDObjet resultat, int format)
	{
		resultat.setValeur(versJSON(valeur).toString());
	}

	private static Object versJSON(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		try
		{
			if (v instanceof WDClasse)
			{
				JSONObject obj = new JSONObject();
				for (WDClasse.Membre m : ((WDClasse) v).getMembres())
				{
					if (m.m_bSerialisable)
					{
						obj.put(m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL, versJSON(m.m_refMembre));
					}
				}
				return obj;
			}
			if (v instanceof WDVariant && ((WDVariant) v).isObjet())
			{
				JSONObject obj = new JSONObject();
				for (java.util.Map.Entry<String, WDVariant> e : ((WDVariant) v).getMembres().entrySet())
				{
					obj.put(e.getKey(), versJSON(e.getValue()));
				}
				return obj;
			}
			if (v instanceof WDTableauSimple)
			{
				JSONArray a = new JSONArray();
				for (WDObjet e : ((WDTableauSimple) v).getElements())
				{
					a.put(versJSON(e));
				}
				return a;
			}
		}
		catch (JSONException e)
		{
			throw new IllegalStateException(e);
		}
		Object o = WDObjet.valeurDe(v);
		return o == null ? "" : o;
	}
}
