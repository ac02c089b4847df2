// Stand-in for the WDJava runtime: the context of the running procedure (its error handling),
// one per procedure call on each thread.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayDeque;
import java.util.Deque;

public class WDAppelContexte
{
	private static final ThreadLocal<Deque<WDAppelContexte>> ms_pile = ThreadLocal.withInitial(ArrayDeque::new);

	private final String m_strNom;
	private boolean m_bGestionAutoErreurNonFatale;
	private boolean m_bGestionAutoException;

	private WDAppelContexte(String nom)
	{
		m_strNom = nom;
	}

	public static WDAppelContexte getContexte()
	{
		return ms_pile.get().peek();
	}

	public static void debut(String nom)
	{
		ms_pile.get().push(new WDAppelContexte(nom));
		WDObjet.ErreurDetectee.setValeur(false);
	}

	public static void fin()
	{
		if (!ms_pile.get().isEmpty())
		{
			ms_pile.get().pop();
		}
	}

	public String getNom()
	{
		return m_strNom;
	}

	public void activerGestionAutoErreurNonFatale(int mode, Object traitement)
	{
		// mode and traitement are dropped, so only the on flag is kept; the runtime also keeps how
		// the error is handled.
		m_bGestionAutoErreurNonFatale = true;
	}

	public void activerGestionAutoException(int mode, Object traitement)
	{
		m_bGestionAutoException = true;
	}

	public boolean isGestionAutoErreurNonFatale()
	{
		return m_bGestionAutoErreurNonFatale;
	}

	public boolean isGestionAutoException()
	{
		return m_bGestionAutoException;
	}


}
