// Stand-in for the WDJava runtime: the base of WLangage collections (arrays and the like): the
// operations that their functions call, by index from 1 in WLangage.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.g_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class a_2 extends WDObjet
{
	public boolean J()
	{
		return false;
	}

	public abstract int a(int option, WDObjet[] params);

	/** Removes the element at a 1-based index. */
	public abstract int a(WDObjet indice);

	public abstract int a(g_2 objet, int valeur1, int valeur2, WDObjet[] params);

	/** Appends an element. */
	public abstract WDObjet a(WDObjet element, int options);

	public abstract WDObjet a(String nom, boolean option);

	public abstract IWDParcours a(WDObjet variable, WDObjet element2, WDObjet element3, WDObjet element4, boolean option1, boolean option2);

	public abstract void a(int option, g_2 objet);

	/** Inserts an element at a 1-based index. */
	public abstract void a(WDObjet element, WDObjet indice, int options);

	/** Swaps two elements (1-based). */
	public abstract void b(int indice1, int indice2);

	/** Moves an element (1-based). */
	public abstract void c(int source, int destination);

	public abstract void c0();

	public abstract void f0();

	public abstract Class<?> getClasseType();

	public abstract WDObjet getElementByIndice(long indice);

	public abstract long getNbElementTotal();

	public abstract void supprimerTout();

	/** The WLangage type of the elements. */
	public int getTypeElement()
	{
		return 0x24;
	}

	@Override
	public WDObjet get(long indice)
	{
		WDObjet e = getElementByIndice(indice - 1);
		return e != null ? e : WDVarNonAllouee.ref;
	}
}
