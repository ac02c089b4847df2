// Stand-in for the WDJava runtime: a variable that was declared but holds nothing yet.
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public Object getValeurJava()
	{
		return null;
	}
}
