// Stand-in for the WDJava runtime: a procedure's parameter taken by value into a local variable.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDVariant;

public final class WDParametre
{
	private WDParametre()
	{
	}

	public static WDObjet traiterParametre(WDObjet parametre, int index, boolean option, int type)
	{
		WDVariant local = new WDVariant();
		if (parametre != null)
		{
			local.setValeur(parametre);
		}
		return local;
	}

	/** An object parameter: the object itself, or a new one of the class when none was given. */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int index, boolean option, Class<?> classe, int type)
	{
		if (parametre != null && classe.isInstance(parametre.getValeur()))
		{
			return parametre;
		}
		try
		{
			WDInstance instance = new WDInstance((WDObjet) classe.getDeclaredConstructor().newInstance());
			if (parametre != null)
			{
				instance.setValeur(parametre);
			}
			return instance;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
