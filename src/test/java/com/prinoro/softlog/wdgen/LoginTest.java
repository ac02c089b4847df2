/*
 * Logs the driver in through the login window against the central seeded in each test. Checks the
 * refusals, the local copy of the driver and the GPS start after login. Also checks that the
 * message thread sends a local message to the central, and that an unreachable web service ends in
 * an error and an exit.
 */
package com.prinoro.softlog.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;

import org.junit.Test;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/** The driver logs in through the central's web service. */
public class LoginTest extends ProjetTestBase
{
	/**
	 * Script that types an id and a password and confirms; the values are typed as given,
	 * including wrong ones.
	 */
	private String login(String id, String senha)
	{
		return "type EDT_MOTID " + id + "\ntype EDT_MOTSEN " + senha + "\ntap BTN_CONFIRMAR\n";
	}

	@Test
	public void loginSucceeds() throws Exception
	{
		central("INSERT INTO cd55mot (motid, motempgru, motempcod, motnom, motsen, motcnh_val, mottel) VALUES (7, 1, 2, 'Joao', 'abc', '20301231', '551199')");
		// The gps command after login is expected to set GPS status to 1 and show the enabled
		// toast.
		String ecran = lancer(configurar("sa") + login("7", "abc") + "gps 1.5 2.5\n");
		assertTrue(ecran, ecran.contains("[closed WIN_LOGIN]"));
		assertTrue(ecran, ecran.contains("=== WIN_SoftLOG"));
		GWDPSoftLOG projet = GWDPSoftLOG.getInstance();
		assertEquals(7, projet.vWD_motorista.getInt());
		assertEquals(1, projet.vWD_gnGPSCurrentStatus.getInt());
		assertTrue(ecran, ecran.contains("[toast] GPS está ativado"));
		assertTrue(WDAPIHF.hLitPremier("cd55mmot").getBoolean());
		assertEquals("Joao", WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").get("motnom").getString());
		// The licence field is copied to the local file as the same 8-character text it has on the
		// central.
		assertEquals("20301231", WDAPIHF.getFichierSansCasseNiAccent("cd55mmot").get("motcnh_val").getString());

		// the message thread sends what the driver wrote
		WDAPIHF.hRaz("cd51mmsg");
		WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("mensagem").setValeur("Cheguei");
		WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("tipo_msg").setValeur(2);
		WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("motid").setValeur(7);
		WDAPIHF.hAjoute("cd51mmsg");
		// The send is not waited for, so the loop polls the central every 100 ms for at most 100
		// rounds (about ten seconds) and stops at the first message found.
		GWDCPROTINAS_GLOBAIS.fWD_tHREAD_ENVIAR_MENSAGEM();
		String recu = "";
		for (int i = 0; i < 100 && recu.isEmpty(); i++)
		{
			Thread.sleep(100);
			try (Connection c = ms_central.conectar(m_strBanco); Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SELECT mensagem FROM cd51msg"))
			{
				recu = rs.next() ? rs.getString(1) : "";
			}
		}
		assertEquals("Cheguei", recu);
	}

	@Test
	public void loginRefusals() throws Exception
	{
		central("INSERT INTO cd55mot (motid, motnom, motsen) VALUES (7, 'Joao', 'abc')", "INSERT INTO cd55mot (motid, motnom, motsen) VALUES (9, 'Sem', '')");
		// Refusals in order: no id, an id without a password, absent driver 8, driver 9 without a
		// password, driver 7 with a wrong password, whose message box BTN_OK then closes.
		String ecran = lancer(configurar("sa") + "tap BTN_CONFIRMAR\n" + "type EDT_MOTID 7\ntap BTN_CONFIRMAR\n" + login("8", "x") + login("9", "x")
				+ login("7", "abd") + "tap BTN_OK\n");
		assertTrue(ecran, ecran.contains("[toast] Informe o seu Id de motorista!"));
		assertTrue(ecran, ecran.contains("[toast] Informe sua senha!"));
		assertTrue(ecran, ecran.contains("[toast] Motorista 8 não existe mais na central"));
		assertTrue(ecran, ecran.contains("[toast] Motorista 9 não tem senha definida"));
		assertTrue(ecran, ecran.contains("= A senha está incorreta!"));
		// None of the refused attempts may reach the main window.
		assertFalse(ecran, ecran.contains("=== WIN_SoftLOG"));
	}

	@Test
	public void webServiceDownAndLeaving() throws Exception
	{
		central("SELECT 1");
		// replace swaps the saved web address for port 1, so the login call fails with code 0.
		// BTN_SAIT then closes the main window and ends the app, so the final show is never read.
		String ecran = lancer(configurar("sa").replace("EDT_URL 127.0.0.1:" + ms_nPortaWeb, "EDT_URL 127.0.0.1:1") + login("7", "abc") + "tap BTN_OK\ntap BTN_SAIT\nshow\n");
		assertTrue(ecran, ecran.contains("= Algo aconteceu e não conseguimos concluir. Codigo: 0"));
		assertTrue(ecran, ecran.contains("[closed WIN_LOGIN]"));
		assertTrue(ecran, ecran.contains("[closed WIN_SoftLOG]"));
		assertFalse(ecran, ecran.contains("> show"));
		assertFalse(GWDPSoftLOG.getInstance().vWD_c_returnnum.getBoolean());
	}
}
