// Stand-in for the WDJava runtime: a procedure to call back.
package fr.pcsoft.wdjava.core;

public interface WDCallback
{
	void execute(WDObjet... parametres);
}
