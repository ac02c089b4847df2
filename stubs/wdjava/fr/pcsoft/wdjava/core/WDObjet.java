// Stand-in for the WDJava runtime: the base of every WLangage value, with the conversions and
// operators that WLangage applies between strings, numbers, booleans and dates.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet
{
	/** ErreurDetectee: true after a function failed where no automatic error handling was on. */
	public static final WDBooleen ErreurDetectee = new WDBooleen()
	{
		// each thread has its own
		private final ThreadLocal<Boolean> m_detectee = ThreadLocal.withInitial(() -> false);

		@Override
		public Object getValeurJava()
		{
			return m_detectee.get();
		}

		@Override
		public void setValeur(Object valeur)
		{
			m_detectee.set(booleen(valeur));
		}
	};

	/** The Java value: String, Long, Double, Boolean, byte[] or null. */
	public Object getValeurJava()
	{
		return null;
	}

	public void setValeur(Object valeur)
	{
	}

	public WDObjet getValeur()
	{
		return this;
	}

	public static Object valeurDe(Object o)
	{
		while (o instanceof WDObjet && o != ((WDObjet) o).getValeur())
		{
			o = ((WDObjet) o).getValeur();
		}
		if (o instanceof WDObjet)
		{
			o = ((WDObjet) o).getValeurJava();
		}
		if (o instanceof Integer || o instanceof Short || o instanceof Byte)
		{
			o = Long.valueOf(((Number) o).longValue());
		}
		else if (o instanceof Float)
		{
			o = Double.valueOf(((Float) o).doubleValue());
		}
		else if (o instanceof Character)
		{
			o = o.toString();
		}
		return o;
	}

	public static String chaine(Object o)
	{
		o = valeurDe(o);
		if (o == null)
		{
			return "";
		}
		if (o instanceof Boolean)
		{
			return ((Boolean) o) ? "1" : "0";
		}
		if (o instanceof Double)
		{
			double d = (Double) o;
			if (d == Math.rint(d) && Math.abs(d) < 1e15)
			{
				return String.valueOf((long) d);
			}
			String s = java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
			return s;
		}
		if (o instanceof byte[])
		{
			return new String((byte[]) o, java.nio.charset.StandardCharsets.UTF_8);
		}
		return o.toString();
	}

	/** Val(): the number at the start of a string, 0 when there is none. */
	public static double reel(Object o)
	{
		o = valeurDe(o);
		if (o == null)
		{
			return 0;
		}
		if (o instanceof Number)
		{
			return ((Number) o).doubleValue();
		}
		if (o instanceof Boolean)
		{
			return ((Boolean) o) ? 1 : 0;
		}
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?").matcher(chaine(o));
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}

	public static boolean booleen(Object o)
	{
		o = valeurDe(o);
		if (o instanceof Boolean)
		{
			return (Boolean) o;
		}
		if (o instanceof String)
		{
			String s = ((String) o).trim();
			return !s.isEmpty() && !s.equals("0") && !s.equalsIgnoreCase("false") && (reel(s) != 0 || !s.matches("[-+]?[0-9.]+"));
		}
		return reel(o) != 0;
	}

	public static boolean estNumerique(Object o)
	{
		o = valeurDe(o);
		return o instanceof Number || o instanceof Boolean;
	}

	public String getString()
	{
		return chaine(this);
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		return (long) reel(this);
	}

	public double getDouble()
	{
		return reel(this);
	}

	public boolean getBoolean()
	{
		return booleen(this);
	}

	public boolean isNumerique()
	{
		return estNumerique(this);
	}

	@Override
	public String toString()
	{
		return getString();
	}

	// Comparisons: numbers and booleans compare as numbers, anything else as strings.
	public static int comparer(Object a, Object b)
	{
		Object va = valeurDe(a), vb = valeurDe(b);
		if (estNumerique(va) || estNumerique(vb))
		{
			return Double.compare(reel(va), reel(vb));
		}
		return chaine(va).compareTo(chaine(vb));
	}

	public boolean opEgal(Object o, int options)
	{
		Object vo = valeurDe(o), vt = valeurDe(this);
		if ((options & 1) != 0 || (!estNumerique(vo) && !estNumerique(vt)))
		{
			return (options & 1) != 0 ? chaine(vt).equalsIgnoreCase(chaine(vo)) : chaine(vt).equals(chaine(vo));
		}
		return comparer(this, o) == 0;
	}

	public boolean opEgal(Object o)
	{
		return opEgal(o, 0);
	}

	public boolean opDiff(Object o)
	{
		return !opEgal(o, 0);
	}

	public boolean opSup(Object o)
	{
		return comparer(this, o) > 0;
	}

	public boolean opInf(Object o)
	{
		return comparer(this, o) < 0;
	}


	public boolean opInfEgal(Object o)
	{
		return comparer(this, o) <= 0;
	}

	/** The result follows the type of the left operand: text concatenates, numbers add. */
	public WDObjet opPlus(Object o)
	{
		Object vt = valeurDe(this);
		if (!estNumerique(vt))
		{
			return new WDChaineU(chaine(vt) + chaine(o));
		}
		return nombre(reel(vt) + reel(o), vt, o);
	}

	public WDObjet opMoins(Object o)
	{
		return nombre(reel(this) - reel(o), valeurDe(this), o);
	}

	public WDObjet opMult(Object o)
	{
		return nombre(reel(this) * reel(o), valeurDe(this), o);
	}

	public WDObjet opDiv(Object o)
	{
		return new WDReel(reel(this) / reel(o));
	}


	private static WDObjet nombre(double r, Object a, Object b)
	{
		Object vb = valeurDe(b);
		if (!(a instanceof Double) && !(vb instanceof Double) && r == Math.rint(r) && !(vb instanceof String && chaine(vb).contains(".")))
		{
			return new WDEntier8((long) r);
		}
		return new WDReel(r);
	}

	public void opPlusEgal(Object o)
	{
		setValeur(opPlus(o));
	}

	public void opInc()
	{
		setValeur(opPlus(1L));
	}

	public WDObjet get(String membre)
	{
		return WDVarNonAllouee.ref;
	}

	public WDObjet get(int indice)
	{
		return get((long) indice);
	}

	public WDObjet get(long indice)
	{
		return WDVarNonAllouee.ref;
	}

	public WDObjet get(WDObjet indice)
	{
		return indice.isNumerique() ? get(indice.getLong()) : get(indice.getString());
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			return this;
		}
		return WDVarNonAllouee.ref;
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			setValeur(valeur);
		}
	}

	public void opIncProp(EWDPropriete propriete, Object valeur)
	{
		setProp(propriete, getProp(propriete).opPlus(valeur));
	}

	/** s[[debut TO fin]]: the characters from debut to fin, 1-based. */
	public WDObjet extraireSousElement(int debut, int fin)
	{
		String s = getString();
		int d = Math.max(1, debut), f = Math.min(fin, s.length());
		return new WDChaineU(d > f ? "" : s.substring(d - 1, f));
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	/**
	 * Every value reports type 0 here; the runtime gives each value its own type code.
	 */
	public int getTypeVar()
	{
		return 0;
	}

	public WDObjet checkType(Class<?> classe)
	{
		Object o = getValeur();
		return classe.isInstance(o) ? (WDObjet) o : null;
	}

	public WDObjet getClone()
	{
		return this;
	}

	public void razVariable()
	{
		setValeur(null);
	}

	public void release()
	{
	}
}
