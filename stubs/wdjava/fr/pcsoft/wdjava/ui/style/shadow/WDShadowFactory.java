// Stand-in for the WDJava runtime: control shadows, which the console does not draw.
package fr.pcsoft.wdjava.ui.style.shadow;

public final class WDShadowFactory
{
	private WDShadowFactory()
	{
	}

	public static Object creerOmbre_GEN(Object... parametres)
	{
		return null;
	}
}
