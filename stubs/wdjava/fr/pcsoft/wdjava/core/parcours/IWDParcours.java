// Stand-in for the WDJava runtime: a FOR EACH traversal.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false at the end. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
