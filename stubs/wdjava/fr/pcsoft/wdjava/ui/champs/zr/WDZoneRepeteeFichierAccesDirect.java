// Stand-in for the WDJava runtime: a looper filled from a data file or query.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepetee
{
}
