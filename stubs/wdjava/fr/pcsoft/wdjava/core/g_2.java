// Stand-in for the WDJava runtime: a WLangage value handed to collection operations.
package fr.pcsoft.wdjava.core;

public abstract class g_2 extends WDObjet
{
}
