// Stand-in for the WDJava runtime: a looper whose rows are internal windows.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeAvecFI extends WDZoneRepetee
{
}
