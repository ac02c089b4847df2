// Stand-in for the WDJava runtime: a WLangage structure.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}
