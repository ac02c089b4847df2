// Stand-in for the WDJava runtime: a camera control; decoded barcodes go to its callback.
package fr.pcsoft.wdjava.ui.champs.camera;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCamera extends WDChamp
{
	protected String m_strCallbackDecodage;

	private boolean m_bDecodage;

	/** A camera that decodes barcodes asks its control for the callback once it is set up. */
	@Override
	public void setParamDecodageCodeBarres(Object... parametres)
	{
		m_bDecodage = true;
	}

	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		if (m_bDecodage)
		{
			decodageCodeBarres();
		}
	}

	public fr.pcsoft.wdjava.core.WDObjet decodageCodeBarres()
	{
		return null;
	}

	public void setCallbackPCodeDecodage(String methode)
	{
		m_strCallbackDecodage = methode;
	}

	/** Hands a decoded barcode to the registered callback; false when none is registered. */
	public boolean decoder(String contenu)
	{
		if (m_strCallbackDecodage == null)
		{
			return false;
		}
		fr.pcsoft.wdjava.core.context.WDContexte.executer(getFenetreMere(), this, () -> {
			try
			{
				java.lang.reflect.Method rappel = getClass().getMethod(m_strCallbackDecodage, WDObjet.class);
				rappel.setAccessible(true);
				rappel.invoke(this, new WDInstance(new WDCodeBarres(contenu)));
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		});
		return true;
	}
}
