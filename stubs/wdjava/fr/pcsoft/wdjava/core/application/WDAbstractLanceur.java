// Stand-in for the WDJava runtime: the launcher activity. It creates the project, runs its start
// and opens the first registered window.
package fr.pcsoft.wdjava.core.application;

import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public abstract class WDAbstractLanceur extends WDActivite
{
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WDProjet projet;
		try
		{
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		projet.demarrer();
		WDAPIFenetre.ouvreFille(projet.getPremiereFenetre());
	}
}
