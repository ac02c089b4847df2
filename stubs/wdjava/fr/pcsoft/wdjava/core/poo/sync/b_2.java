// Stand-in for the WDJava runtime: the source of a synchronised collection; it records the
// elements removed from it.
package fr.pcsoft.wdjava.core.poo.sync;

import java.util.List;

public abstract class b_2
{
	public abstract List<Object> A0();
}
