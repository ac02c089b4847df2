// Stand-in for the WDJava runtime: a connection to a database. With no server it is the device's
// embedded H2 database; with PROP_SERVEUR "host:port" it is an H2 TCP connection to that server.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class WDConnexionHF extends WDObjet
{
	private static final Map<String, WDConnexionHF> ms_connexions = new HashMap<>();
	private static WDConnexionHF ms_locale;

	private final String m_strNom;
	private final Map<EWDPropriete, Object> m_props = new EnumMap<>(EWDPropriete.class);
	private Connection m_connexion;

	private WDConnexionHF(String nom)
	{
		m_strNom = nom;
	}

	public static synchronized WDConnexionHF connexion(String nom)
	{
		return ms_connexions.computeIfAbsent(nom.toUpperCase(), WDConnexionHF::new);
	}

	public static synchronized WDConnexionHF getLocale()
	{
		if (ms_locale == null)
		{
			ms_locale = new WDConnexionHF("");
		}
		return ms_locale;
	}

	public static synchronized void fermerTout()
	{
		for (WDConnexionHF c : ms_connexions.values())
		{
			c.fermer();
		}
		if (ms_locale != null)
		{
			ms_locale.fermer();
		}
	}

	/** Where the device keeps its data: the app's files folder, or -Dsoftlog.dados. */
	public static File getRepertoireDonnees()
	{
		String rep = System.getProperty("softlog.dados");
		return rep != null ? new File(rep) : WDActivite.getActiviteCourante().getFilesDir();
	}

	public boolean isLocale()
	{
		return this == ms_locale;
	}

	public String getNom()
	{
		return m_strNom;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return WDChamp.enObjet(m_props.get(propriete));
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		m_props.put(propriete, chaine(valeur));
	}

	public synchronized Connection ouvrir() throws SQLException
	{
		if (m_connexion != null && !m_connexion.isClosed())
		{
			return m_connexion;
		}
		if (isLocale())
		{
			File rep = getRepertoireDonnees();
			rep.mkdirs();
			// The local database is an embedded H2 file in the data folder, where the platform
			// opens its own database files.
			m_connexion = DriverManager.getConnection("jdbc:h2:" + new File(rep, "softlog").getAbsolutePath(), "sa", "");
		}
		else
		{
			if (!fr.pcsoft.wdjava.ui.console.WDTelephone.ms_bInternet)
			{
				throw new SQLException("No internet connection.");
			}
			String url = "jdbc:h2:tcp://" + chaine(m_props.get(EWDPropriete.PROP_SERVEUR)) + "/" + chaine(m_props.get(EWDPropriete.PROP_BASEDEDONNEES)) + ";IFEXISTS=TRUE";
			// This login timeout is global to DriverManager, so it applies to every later JDBC
			// connection in the process.
			DriverManager.setLoginTimeout(5);
			m_connexion = DriverManager.getConnection(url, chaine(m_props.get(EWDPropriete.PROP_UTILISATEUR)), chaine(m_props.get(EWDPropriete.PROP_MOTDEPASSE)));
		}
		return m_connexion;
	}

	public synchronized void fermer()
	{
		if (m_connexion != null)
		{
			try
			{
				m_connexion.close();
			}
			catch (SQLException e)
			{
				// already closed
			}
			m_connexion = null;
		}
	}
}
