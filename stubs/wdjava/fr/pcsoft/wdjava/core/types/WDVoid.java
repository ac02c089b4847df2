// Stand-in for the WDJava runtime: what a procedure without a return value gives back.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String m_strNomProc;

	public WDVoid(String nomProc)
	{
		m_strNomProc = nomProc;
	}

	@Override
	public Object getValeurJava()
	{
		return null;
	}
}
