// Stand-in for the WDJava runtime: an element of a synchronised collection: its identifier (z0,
// negative while not stored) and the builder of its removal record (A0).
package fr.pcsoft.wdjava.core.poo.sync;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class c_2 extends WDObjet
{
	public interface a_2
	{
		Object build();
	}

	public abstract long z0();

	public abstract a_2 A0();
}
