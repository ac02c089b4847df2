// Stand-in for the WDJava runtime: date and time functions (dates "YYYYMMDD", times "HHMMSSCC").
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public final class WDAPIDate
{
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

	private WDAPIDate()
	{
	}

	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now().format(DATE));
	}

	public static WDObjet heureSys()
	{
		LocalDateTime t = LocalDateTime.now();
		return new WDChaineU(t.format(DateTimeFormatter.ofPattern("HHmmss")) + String.format("%02d", t.getNano() / 10_000_000));
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")));
	}

	/** Formats the date part of a date or date-time with a WLangage mask (YYYY, MM, DD). */
	public static WDObjet dateVersChaine(Object date, String masque)
	{
		String d = WDObjet.chaine(date).replaceAll("[^0-9]", "");
		if (d.length() < 8)
		{
			return new WDChaineU("");
		}
		return new WDChaineU(masque.replace("YYYY", d.substring(0, 4)).replace("YY", d.substring(2, 4)).replace("MM", d.substring(4, 6)).replace("DD", d.substring(6, 8)));
	}

	/** Formats the time part of a date-time or a time with a mask (HH, MM, SS). */
	public static WDObjet heureVersChaine(Object heure, String masque)
	{
		String h = WDObjet.chaine(heure).replaceAll("[^0-9]", "");
		if (h.length() >= 14)
		{
			h = h.substring(8);
		}
		h = (h + "000000").substring(0, 6);
		return new WDChaineU(masque.replace("HH", h.substring(0, 2)).replace("MM", h.substring(2, 4)).replace("SS", h.substring(4, 6)));
	}

	/** Days from the first date to the second. */
	public static WDObjet dateDifference(Object debut, Object fin)
	{
		String a = WDObjet.chaine(debut).replaceAll("[^0-9]", "");
		String b = WDObjet.chaine(fin).replaceAll("[^0-9]", "");
		if (a.length() < 8 || b.length() < 8)
		{
			return new WDEntier8(0);
		}
		return new WDEntier8(ChronoUnit.DAYS.between(LocalDate.parse(a.substring(0, 8), DATE), LocalDate.parse(b.substring(0, 8), DATE)));
	}
}
