// Stand-in for the WDJava runtime: a camera control; decoded barcodes go to its callback.
package fr.pcsoft.wdjava.ui.champs.camera;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCamera extends WDChamp
{
	protected String m_strCallbackDecodage;

	public fr.pcsoft.wdjava.core.WDObjet decodageCodeBarres()
	{
		return null;
	}

	public void setCallbackPCodeDecodage(String methode)
	{
		m_strCallbackDecodage = methode;
	}
}
