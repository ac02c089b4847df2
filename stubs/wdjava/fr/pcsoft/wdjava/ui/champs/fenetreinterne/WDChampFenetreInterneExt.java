// Stand-in for the WDJava runtime: an internal-window control holding a list of pages.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDChampFenetreInterneExt extends WDChamp
{
	protected final List<WDFenetreInterne> m_pages = new ArrayList<>();
	protected int m_nPosition = 0;

	public void selectionLigne()
	{
	}

	@Override
	public String getDescription()
	{
		return super.getDescription() + " (page " + m_nPosition + " of " + m_pages.size() + ")";
	}

	public List<WDFenetreInterne> getPages()
	{
		return m_pages;
	}

	public int getPosition()
	{
		return m_nPosition;
	}

	public void setPosition(int position)
	{
		m_nPosition = position;
	}
}
