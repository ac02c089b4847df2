// Stand-in for the WDJava runtime: what owns windows, procedures and classes (the project).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
