/*
 * Harness shared by every test. It starts one central per test class on a free port, and gives
 * each test a fresh database name and data directory. Console output is captured into m_ecran, and
 * the phone's static state is reset before each test. lancer feeds a queue of script strings and
 * Runnables to the console input and launches the project; ecran returns the transcript. The
 * helpers run SQL on the test's database, read single values from it, and build the usual
 * configuration, seed data and login scripts.
 */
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
	/**
	 * Shared by all tests of a class; started in demarrerCentral and stopped in arreterCentral.
	 */
	protected static Central ms_central;
	protected static int ms_nPortaWeb;
	protected final ByteArrayOutputStream m_ecran = new ByteArrayOutputStream();
	/**
	 * JUnit builds a new instance for each test, so each test takes its database name from its own
	 * nanoTime reading, such as t123456789.
	 */
	protected final String m_strBanco = "t" + System.nanoTime();

	@BeforeClass
	public static void demarrerCentral() throws Exception
	{
		// Port 0 lets the system pick a free port; the socket is opened only to learn that port
		// and is closed before the central uses it.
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
		// Autoflush pushes each console write into m_ecran as soon as it is written.
		WDConsole.setSortie(new PrintStream(m_ecran, true, StandardCharsets.UTF_8));
		System.setProperty("softlog.dados", Files.createTempDirectory("softlog").toString());
		// These phone fields are static and outlive a test, so each test starts with internet and
		// GPS on and no position.
		WDTelephone.ms_bInternet = true;
		WDTelephone.ms_bGPS = true;
		WDTelephone.ms_position = null;
	}

	/** Runs SQL on the test's database of the central. */
	protected void central(String... sql) throws SQLException
	{
		// Every statement runs on one connection, in order; the first failure throws and the
		// remaining statements do not run.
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
		// The password is a parameter so that tests can save a wrong one; the same web port is
		// always typed into EDT_URL.
		return "type EDT_SERVIDOR 127.0.0.1\ntype EDT_BANCO " + m_strBanco + "\ntype EDT_USUARIO sa\ntype EDT_SENHA " + senha
				+ "\ntype EDT_URL 127.0.0.1:" + ms_nPortaWeb + "\ntap BTN_SALVAR\n";
	}

	/**
	 * Driver 7 (password abc), its open romaneio 125 with deliveries 1 (two documents) and 2, and
	 * 3 already departed, romaneio 126 closed, destination 57.
	 */
	protected void romaneio() throws SQLException
	{
		// Documents 11 and 12 both belong to delivery 1; only delivery 1 has a destination, 57.
		central("INSERT INTO cd55mot (motid, motempgru, motempcod, motnom, motsen) VALUES (7, 1, 1, 'Joao', 'abc')",
				"INSERT INTO cd55romc (romcid, romcdat, romcmotid, romcpes, romcqtd, romcsta) VALUES (125, '', 7, 1500, 20, 0)",
				"INSERT INTO cd55romc (romcid, romcdat, romcmotid, romcsta) VALUES (126, '', 7, 2)",
				"INSERT INTO cd55romi (romiid, romiromcid, romiseq, rominom, romidest, romiend, romiend_num, romiend_bai, romiend_cid, romiend_uf, romiend_cep, romiobs, romipes, romiqtd, enviado) VALUES (1, 125, 1, 'Mercado Azul', 57, 'Rua A', '10', 'Centro', 'Campinas', 'SP', '13000-000', 'Portao 2', 500, 5, false)",
				"INSERT INTO cd55romi (romiid, romiromcid, romiseq, rominom, romiend, romipes, romiqtd, enviado) VALUES (2, 125, 2, 'Padaria Sol', 'Av. B', 1000, 15, false)",
				"INSERT INTO cd55romi (romiid, romiromcid, romiseq, rominom, romidat_sai, enviado) VALUES (3, 125, 3, 'Ja saiu', '20261201', true)",
				"INSERT INTO cd55romd (romdid, romdromcid, romdromiid, romddoc, romdiok) VALUES (11, 125, 1, 123456, false)",
				"INSERT INTO cd55romd (romdid, romdromcid, romdromiid, romddoc, romdiok) VALUES (12, 125, 1, 123457, false)",
				"INSERT INTO cd55dest (destid, destcop, destfon1, destfon2, dest_email, destinflog) VALUES (57, 'Maria', '1133', '1144', 'm@x.com', 'Doca 3')");
	}

	/** Configures, logs driver 7 in and loads the first romaneio listed. */
	protected String carregar()
	{
		// BTN_1 confirms the question about opening the romaneio.
		return configurar("sa") + "type EDT_MOTID 7\ntype EDT_MOTSEN abc\ntap BTN_CONFIRMAR\ntap BTN_ROMANEIO\ntap LOOP_ROMANEIOS 1\ntap BTN_1\n";
	}

	/** One value of the central's database. */
	protected Object valorCentral(String sql) throws SQLException
	{
		try (Connection c = ms_central.conectar(m_strBanco); Statement st = c.createStatement(); java.sql.ResultSet rs = st.executeQuery(sql))
		{
			// Returns null both when there is no row and when the first column is SQL NULL.
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	/** Runs the app on the commands; a Runnable among them runs when the commands before it are read. */
	protected String lancer(Object... etapes)
	{
		// Reset, so that ecran() returns only this launch's output.
		m_ecran.reset();
		java.util.Deque<Object> fila = new java.util.ArrayDeque<>(java.util.Arrays.asList(etapes));
		WDConsole.setEntree(new java.io.Reader()
		{
			@Override
			public int read(char[] tampon, int debut, int taille)
			{
				// Runnables at the head run before the next text is handed over, which is once the
				// console has consumed every command queued before them.
				while (fila.peek() instanceof Runnable)
				{
					((Runnable) fila.poll()).run();
				}
				if (fila.isEmpty())
				{
					// -1 reports the end of input once every step has been used.
					return -1;
				}
				String texte = (String) fila.poll();
				// Hands over at most taille characters: a 10-character text with taille 4 gives 4,
				// and the other 6 are pushed back to the front of the queue.
				int n = Math.min(taille, texte.length());
				texte.getChars(0, n, tampon, debut);
				if (n < texte.length())
				{
					fila.push(texte.substring(n));
				}
				return n;
			}

			@Override
			public void close()
			{
			}
		});
		// The transcript is read only after the launch returns.
		WDLancement.lancer(GWDPSoftLOG.WDLanceur.class);
		return ecran();
	}

	protected String ecran()
	{
		// Decoded as UTF-8, the same charset the PrintStream writes, so accented messages compare
		// as typed.
		return m_ecran.toString(StandardCharsets.UTF_8);
	}
}
