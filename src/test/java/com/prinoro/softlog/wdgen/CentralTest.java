/*
 * Drives the configuration window, the connection routine, the driver login and refresh routines
 * and the table-clearing routine against this test's database on the central. Each test seeds the
 * central with SQL, runs a console script through lancer, and then calls the routines directly.
 * Those direct calls rely on what the script left behind, such as the saved configuration record
 * or an open connection. Assertions read the transcript, the project's globals, the local HF files
 * and the disk.
 */
package com.prinoro.softlog.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The settings of the central, the connection, the driver's records. */
public class CentralTest extends ProjetTestBase
{
	/**
	 * Driver 7 with password abc on the central, used by the login and refresh tests; drivers 8
	 * and 9 there are either absent or seeded separately.
	 */
	private static final String MOTORISTA = "INSERT INTO cd55mot (motid, motempgru, motempcod, motnom, motsen, motcnh_val, mottel) VALUES (7, 1, 2, 'Joao', 'abc', '20301231', '551199')";

	@Test
	public void configurationSaveTestAndRestart() throws Exception
	{
		// A no-op statement still opens a connection through conectar with this test's database
		// name, before any window reaches for it.
		central("SELECT 1");
		// The first tap comes with every field empty, so the error message box is expected before
		// anything is saved.
		String ecran = lancer("tap BTN_TESTAR\nshow\n");
		assertTrue(ecran, ecran.contains("=== WINDEVMOBILEMESSAGEBOX: Error"));
		// The second launch fills the fields, tests the connection and then saves through
		// configurar; saving is what moves the app on to the login window.
		ecran = lancer("type EDT_SERVIDOR 127.0.0.1\ntype EDT_BANCO " + m_strBanco + "\ntype EDT_USUARIO sa\ntype EDT_SENHA sa\ntap BTN_TESTAR\n" + configurar("sa"));
		assertTrue(ecran, ecran.contains("[toast] Conexão estabelecida."));
		assertTrue(ecran, ecran.contains("=== WIN_LOGIN"));
		GWDPSoftLOG projet = GWDPSoftLOG.getInstance();
		assertEquals("127.0.0.1", projet.vWD_gsServidor.getString());
		assertEquals(m_strBanco, projet.vWD_gsBanco.getString());
		// The web address is the server field joined with the port that configurar typed into
		// EDT_URL.
		assertEquals("127.0.0.1:" + ms_nPortaWeb, projet.vWD_gsURL.getString());
		assertTrue(WDAPIHF.hLitRecherche("cd55config", "configid", 1).getBoolean());
		// The local record must not hold the typed password as it was typed.
		assertNotEquals("sa", WDAPIHF.getFichierSansCasseNiAccent("cd55config").getRubriqueSansCasseNiAccent("configsen").getString());

		// A launch with no typing must start from the saved record: it opens login instead of
		// configuration and keeps the database name.
		ecran = lancer("show\n");
		assertFalse(ecran, ecran.contains("=== WIN_CONFIG"));
		assertTrue(ecran, ecran.contains("=== WIN_LOGIN"));
		assertEquals(m_strBanco, GWDPSoftLOG.getInstance().vWD_gsBanco.getString());
	}

	@Test
	public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception
	{
		central("SELECT 1");
		String ecran = lancer("type EDT_SERVIDOR 127.0.0.1\ntype EDT_BANCO " + m_strBanco + "\ntype EDT_USUARIO sa\ntype EDT_SENHA errada\ntap BTN_TESTAR\n");
		assertTrue(ecran, ecran.contains("[toast] Não foi possível conectar ao Servidor"));
		// The server's own error text is expected to reach the screen next to the toast.
		assertTrue(ecran, ecran.contains("Wrong user name or password"));
		assertFalse(GWDPSoftLOG.getInstance().vWD_esta_conectado.getBoolean());
	}

	@Test
	public void connectFromSavedSettings() throws Exception
	{
		central("SELECT 1");
		lancer(configurar("sa"));
		// A second call while already connected must still succeed.
		assertTrue(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().getBoolean());
		assertTrue(GWDPSoftLOG.getInstance().vWD_esta_conectado.getBoolean());
		// already connected
		assertTrue(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().getBoolean());

		// Clearing the flag forces the routine past its already-connected path, so the internet
		// check is reached; internet is turned back on for the next case.
		GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false);
		WDTelephone.ms_bInternet = false;
		assertFalse(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().getBoolean());
		assertTrue(ecran().contains("[toast] Sem internet para conexão."));
		WDTelephone.ms_bInternet = true;

		// The flag is still false and internet is on, so only the deleted configuration can cause
		// this failure.
		WDAPIHF.hSupprimeTout("cd55config");
		assertFalse(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().getBoolean());
		assertTrue(ecran().contains("[toast] Arquivo de configuração não existe."));
	}

	@Test
	public void connectRefused()
	{
		// Saving the wrong password makes the connection fail, and the routine reports that it
		// will work locally.
		lancer(configurar("errada"));
		assertFalse(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD().getBoolean());
		assertTrue(ecran().contains("[toast] Não foi possível conectar ao Servidor, somente local."));
	}

	@Test
	public void loginAgainstTheCentralDatabase() throws Exception
	{
		central(MOTORISTA);
		// The fields are typed by the script, then the routine is called directly for each case in
		// turn: absent driver 8, driver 7 with a wrong password, driver 7 with the right one.
		lancer(configurar("sa") + "type EDT_MOTID 8\ntype EDT_MOTSEN abc\n");
		GWDFWIN_LOGIN login = GWDPSoftLOG.getInstance().mWD_WIN_LOGIN;
		assertFalse(login.fWD_rOTINA_LOGIN().getBoolean());
		assertTrue(ecran().contains("[toast] Motorista não cadastrado!"));
		login.mWD_EDT_MOTID.setValeur(7);
		login.mWD_EDT_MOTSEN.setValeur("abd");
		assertFalse(login.fWD_rOTINA_LOGIN().getBoolean());
		assertTrue(ecran().contains("[toast] Senha incorreta!"));
		login.mWD_EDT_MOTSEN.setValeur("abc");
		assertTrue(login.fWD_rOTINA_LOGIN().getBoolean());
		// A successful login copies the central's driver row into the local cd55mmot file.
		assertEquals("Joao", WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motnom").getString());
	}

	@Test
	public void refreshTheLocalDriver() throws Exception
	{
		// Driver 9 has an empty password, which gives the no-password refusal.
		central(MOTORISTA, "INSERT INTO cd55mot (motid, motnom, motsen) VALUES (9, 'Sem senha', '')");
		lancer(configurar("sa"));
		// The connection is opened first; its result is not checked.
		GWDCPROTINAS_GLOBAIS.fWD_rOTINA_CONECTA_BD();
		assertFalse(GWDCPROTINAS_GLOBAIS.fWD_rotinaAtualizaMotorista(new fr.pcsoft.wdjava.core.types.WDEntier4(8)).getBoolean());
		assertTrue(ecran().contains("[toast] Motorista 8 não existe mais na central"));
		assertFalse(GWDCPROTINAS_GLOBAIS.fWD_rotinaAtualizaMotorista(new fr.pcsoft.wdjava.core.types.WDEntier4(9)).getBoolean());
		assertTrue(ecran().contains("[toast] Motorista 9 não tem senha definida"));
		assertTrue(GWDCPROTINAS_GLOBAIS.fWD_rotinaAtualizaMotorista(new fr.pcsoft.wdjava.core.types.WDEntier4(7)).getBoolean());
		assertTrue(ecran().contains("[toast] Base de login atualizada"));
		assertEquals("Base de login atualizada", ShadowToast.getTextOfLatestToast());
		// Only driver 7 ends up in the local file: the failed refreshes for 8 and 9 added nothing.
		assertTrue(WDAPIHF.hLitPremier("cd55mmot").getBoolean());
		assertEquals(7, WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").getRubriqueSansCasseNiAccent("motid").getInt());
		assertFalse(WDAPIHF.hLitSuivant("cd55mmot").getBoolean());
	}

	@Test
	public void clearTheDeviceTables() throws Exception
	{
		lancer(configurar("sa"));
		// The temporary file is the picture referenced by a message; clearing the tables must also
		// delete it from disk.
		File foto = File.createTempFile("foto", ".jpg");
		for (String f : new String[] { "cd55mromc", "cd55mromi", "cd55mromd" })
		{
			WDAPIHF.hRaz(f);
			// Each file's key field is picked by its name: romcid for cd55mromc, romiid for
			// cd55mromi, romdid for cd55mromd.
			WDAPIHF.getFichierSansCasseNiAccent(f).get(f.equals("cd55mromc") ? "romcid" : f.equals("cd55mromi") ? "romiid" : "romdid").setValeur(1);
			assertTrue(WDAPIHF.hAjoute(f).getBoolean());
		}
		WDAPIHF.hRaz("cd51mmsg");
		WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("imagem").setValeur(foto.getAbsolutePath());
		WDAPIHF.hAjoute("cd51mmsg");
		assertTrue(GWDCPROTINAS_GLOBAIS.fWD_rOTINA_LIMPAR_TABELAS().getBoolean());
		// All four files must be empty after the clearing routine.
		for (String f : new String[] { "cd55mromc", "cd55mromi", "cd55mromd", "cd51mmsg" })
		{
			assertFalse(f, WDAPIHF.hLitPremier(f).getBoolean());
		}
		assertFalse(foto.exists());
	}
}
