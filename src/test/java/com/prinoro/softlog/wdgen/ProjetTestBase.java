package com.prinoro.softlog.wdgen;

import com.prinoro.softlog.central.Central;

import fr.pcsoft.wdjava.ui.console.WDConsole;
import fr.pcsoft.wdjava.ui.console.WDLancement;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Starts the app as Android does, with the console's commands given as text, against a central
 * started here, with a database of each test's own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ProjetTestBase
{
	protected static Central ms_central;
	protected static int ms_nPortaWeb;
	protected final ByteArrayOutputStream m_ecran = new ByteArrayOutputStream();
	protected final String m_strBanco = "t" + System.nanoTime();

	@BeforeClass
	public static void demarrerCentral() throws Exception
	{
		try (ServerSocket s = new ServerSocket(0))
		{
			ms_nPortaWeb = s.getLocalPort();
		}
		ms_central = new Central(ms_nPortaWeb, Files.createTempDirectory("central"), "sa", "sa");
	}

	@AfterClass
	public static void arreterCentral()
	{
		ms_central.parar();
	}

	@Before
	public void capturerEcran() throws Exception
	{
		WDConsole.setSortie(new PrintStream(m_ecran, true, StandardCharsets.UTF_8));
		System.setProperty("softlog.dados", Files.createTempDirectory("softlog").toString());
		WDTelephone.ms_bInternet = true;
		WDTelephone.ms_bGPS = true;
		WDTelephone.ms_position = null;
	}

	/** Runs SQL on the test's database of the central. */
	protected void central(String... sql) throws SQLException
	{
		try (Connection c = ms_central.conectar(m_strBanco); Statement st = c.createStatement())
		{
			for (String s : sql)
			{
				st.execute(s);
			}
		}
	}

	/** The commands that fill WIN_CONFIG with this test's central and save it. */
	protected String configurar(String senha)
	{
		return "type EDT_SERVIDOR 127.0.0.1\ntype EDT_BANCO " + m_strBanco + "\ntype EDT_USUARIO sa\ntype EDT_SENHA " + senha
				+ "\ntype EDT_URL 127.0.0.1:" + ms_nPortaWeb + "\ntap BTN_SALVAR\n";
	}

	protected String lancer(String commandes)
	{
		m_ecran.reset();
		WDConsole.setEntree(new StringReader(commandes));
		WDLancement.lancer(GWDPSoftLOG.WDLanceur.class);
		return ecran();
	}

	protected String ecran()
	{
		return m_ecran.toString(StandardCharsets.UTF_8);
	}
}
