// Stand-in for the WDJava runtime: JSONToVariant.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVariant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/**
 * Builds the variant tree recursively: objects become members, arrays become elements, JSON null
 * stays empty, and Integer widens to Long. Malformed text gives an empty variant.
 */
public final class WDAPIVariant
{
	private WDAPIVariant()
	{
	}

	public static WDObjet jsonVersVariant(Object json)
	{
		try
		{
			return versVariant(new JSONTokener(WDObjet.chaine(json)).nextValue());
		}
		catch (JSONException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
			return new WDVariant();
		}
	}

	private static WDVariant versVariant(Object o)
	{
		WDVariant v = new WDVariant();
		if (o instanceof JSONObject)
		{
			JSONObject obj = (JSONObject) o;
			v.getMembres();
			for (Iterator<String> it = obj.keys(); it.hasNext();)
			{
				String cle = it.next();
				v.getMembres().put(cle, versVariant(obj.opt(cle)));
			}
		}
		else if (o instanceof JSONArray)
		{
			JSONArray a = (JSONArray) o;
			v.getElements();
			for (int i = 0; i < a.length(); i++)
			{
				v.getElements().add(versVariant(a.opt(i)));
			}
		}
		else if (o != null && o != JSONObject.NULL)
		{
			v.setValeur(o instanceof Integer ? Long.valueOf((Integer) o) : o);
		}
		return v;
	}
}
