// Stand-in for the WDJava runtime: a property of a WLangage class.
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}
