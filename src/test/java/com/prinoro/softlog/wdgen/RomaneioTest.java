/*
 * Drives the app's romaneio screens with scripted console commands. Each test checks two things:
 * the screen text returned by lancer, and the records left behind, read either from the HF files
 * through WDAPIHF (cd55mromc, cd55mromi, cd55mromd) or from the central's tables through SQL
 * (cd55romc, cd55romi, cd55romd). Each test calls romaneio() first, then runs lancer, mostly after
 * carregar(). The screen text is passed as the assertion message, so a failure prints what was
 * displayed. Some runs take a Runnable that edits a local record with hModifie before the command
 * script goes on.
 */
package com.prinoro.softlog.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;

import org.junit.Test;

/** The romaneio, its deliveries, their order, its closing. */
public class RomaneioTest extends ProjetTestBase
{
	/**
	 * Reads the file from the first record with hLitPremier, then moves on with hLitSuivant until
	 * a read fails, collecting the named item of each record as a long; an empty file gives an
	 * empty array. The reads move the file's current record, so a test that wants one particular
	 * record must call hLitRecherche afterwards.
	 */
	private static long[] ids(String fichier, String rubrique)
	{
		java.util.List<Long> ids = new java.util.ArrayList<>();
		for (boolean ok = WDAPIHF.hLitPremier(fichier).getBoolean(); ok; ok = WDAPIHF.hLitSuivant(fichier).getBoolean())
		{
			ids.add(WDAPIHF.getFichierSansCasseNiAccent(fichier).get(rubrique).getLong());
		}
		return ids.stream().mapToLong(Long::longValue).toArray();
	}

	@Test
	public void loadTheChosenRomaneio() throws Exception
	{
		romaneio();
		String ecran = lancer(carregar());
		// The list shows romaneio 125 but not 126. The following asserts expect loading to have
		// copied items 1 and 2, documents 11 and 12 and header 125 into the local files, with
		// romcdat still "0".
		assertTrue(ecran, ecran.contains("1: ATT_ROMCID=125 ATT_DATA= ATT_PESO=1500 ATT_QTD=20"));
		assertFalse(ecran, ecran.contains("ATT_ROMCID=126"));
		assertTrue(ecran, ecran.contains("LIB_INFO = Confirma a abertura do romaneio?"));
		assertTrue(ecran, ecran.contains("[closed WIN_CD55ROM]"));
		assertEquals("[1, 2]", java.util.Arrays.toString(ids("cd55mromi", "romiid")));
		assertEquals("[11, 12]", java.util.Arrays.toString(ids("cd55mromd", "romdid")));
		assertEquals("[125]", java.util.Arrays.toString(ids("cd55mromc", "romcid")));
		assertEquals("0", WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").get("romcdat").getString());

		// With no documents left at the central, a second load ends in the toast and leaves no
		// document rows locally.
		central("DELETE FROM cd55romd");
		ecran = lancer(carregar());
		assertTrue(ecran, ecran.contains("[toast] Nenhum documento encontrado para o romaneio selecionado!"));
		assertEquals(0, ids("cd55mromd", "romdid").length);
	}

	@Test
	public void deliveriesListAndReorder() throws Exception
	{
		romaneio();
		// Giving item 2 an arrival date at the central turns its ATT_STATUS from 255 into 65535,
		// as the list checks below show.
		central("UPDATE cd55romi SET romidat_che = '20261216' WHERE romiid = 2");
		// The script selects row 1 and moves it down. The final show prints the reordered list and
		// marks the selected row with an asterisk, now at position 2.
		String ecran = lancer(carregar() + "tap BTN_ENTREGAS\ntap LOOP_ROMANEIOS 1\ntap SC_NoName1.BTN_ROM_BAIXO\nshow\n");
		assertTrue(ecran, ecran.contains("=== WIN_CD55M940: Romaneio nº 125"));
		assertTrue(ecran, ecran.contains("1: ATT_CHAVE=1 ATT_NOME=Mercado Azul ATT_DATA= ATT_HORA= ATT_PESO=500 ATT_QTD=5 ATT_DATA_SAI= ATT_HORA_SAI= ATT_STATUS=255 ATT_ENDERECO=Rua A, 10 | Bairro: Centro | Cidade: Campinas - SP"));
		assertTrue(ecran, ecran.contains("2: ATT_CHAVE=2 ATT_NOME=Padaria Sol ATT_DATA=20261216"));
		assertTrue(ecran, ecran.contains("ATT_STATUS=65535 ATT_ENDERECO=Av. B"));
		assertTrue(ecran, ecran.contains("     1: ATT_CHAVE=2 ATT_NOME=Padaria Sol"));
		assertTrue(ecran, ecran.contains("    *2: ATT_CHAVE=1 ATT_NOME=Mercado Azul"));
		// After moving down, the local romiseq of item 1 is 2 while the central still has 1. The
		// second run ends with back, and only then does the central hold the swapped order (item 1
		// at 2, item 2 at 1).
		WDAPIHF.hLitRecherche("cd55mromi", "romiid", 1);
		assertEquals(2, WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").get("romiseq").getInt());
		assertEquals(1, ((Number) valorCentral("SELECT romiseq FROM cd55romi WHERE romiid = 1")).intValue());

		ecran = lancer(carregar() + "tap BTN_ENTREGAS\ntap LOOP_ROMANEIOS 2\ntap SC_NoName1.BTN_ROM_CIMA\nback\n");
		assertTrue(ecran, ecran.contains("[toast] Gravando nova ordem...Aguarde..."));
		assertTrue(ecran, ecran.contains("[toast] Processo concluído."));
		assertEquals(2, ((Number) valorCentral("SELECT romiseq FROM cd55romi WHERE romiid = 1")).intValue());
		assertEquals(1, ((Number) valorCentral("SELECT romiseq FROM cd55romi WHERE romiid = 2")).intValue());
	}

	@Test
	public void emptyRomaneioLocksTheOrderButtons() throws Exception
	{
		romaneio();
		// With no items at the central the delivery list has no rows, and both order buttons are
		// expected greyed.
		central("DELETE FROM cd55romi");
		String ecran = lancer(carregar() + "tap BTN_ENTREGAS\n");
		assertTrue(ecran, ecran.contains("LOOP_ROMANEIOS (0 rows)"));
		assertTrue(ecran, ecran.contains("BTN_ROM_BAIXO \"+\" (greyed)"));
		assertTrue(ecran, ecran.contains("BTN_ROM_CIMA \"+\" (greyed)"));
	}

	@Test
	public void openADelivery() throws Exception
	{
		romaneio();
		String ecran = lancer(carregar() + "tap BTN_ENTREGAS\ndtap LOOP_ROMANEIOS 1\n");
		assertTrue(ecran, ecran.contains("=== WIN_CD55M940I"));
		// Double-tapping row 1 opens WIN_CD55M940I. It fills endereco with name, address lines,
		// CEP and observation, joined by CR LF, and sets gnRomaneio_iten to 1.
		assertEquals("Mercado Azul\r\nRua A, 10\r\nBairro: Centro\r\nCidade: Campinas - SP\r\nCEP: 13000-000\r\nObs.: Portao 2", GWDPSoftLOG.getInstance().vWD_endereco.getString());
		assertEquals(1, GWDPSoftLOG.getInstance().mWD_WIN_CD55M940I.vWD_gnRomaneio_iten.getInt());

		// Giving local item 2 a departure date makes its row show ATT_STATUS 65280, and opening it
		// then gives the toast saying arrival and departure are already confirmed.
		ecran = lancer(carregar(), (Runnable) () -> {
			WDAPIHF.hLitRecherche("cd55mromi", "romiid", 2);
			WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").get("romidat_sai").setValeur("20261216");
			WDAPIHF.hModifie("cd55mromi");
		}, "tap BTN_ENTREGAS\ndtap LOOP_ROMANEIOS 2\n");
		assertTrue(ecran, ecran.contains("ATT_STATUS=65280"));
		assertTrue(ecran, ecran.contains("[toast] Data de chegada/saída já confirmadas para este destinatário!"));
	}

	@Test
	public void updateAndCloseTheRomaneio() throws Exception
	{
		romaneio();
		// Without carregar(), closing reports that no romaneio was found. After a load with no
		// delivery made, updating reports that no delivery was found, and WIN_CD55ROM is still on
		// screen.
		String ecran = lancer(configurar("sa") + "type EDT_MOTID 7\ntype EDT_MOTSEN abc\ntap BTN_CONFIRMAR\ntap BTN_ENCERRAR\ntap BTN_OK\n");
		assertTrue(ecran, ecran.contains("= Nenhum romaneio foi encontrado."));
		ecran = lancer(carregar() + "tap BTN_ENCERRAR\ntap BTN_OK\ntap BTN_ENTREGAS\ntap OPT_Atualizar_Romaneio\nshow\n");
		assertTrue(ecran, ecran.contains("= Não foi encontrada nenhuma entrega realizada."));
		assertTrue(ecran, ecran.contains("=== WIN_CD55ROM"));

		// With romcdat set on the local header, the run shows "Não foi possivel atualizar.",
		// closes WIN_CP55940E and leaves romcsta 2 for romaneio 125 at the central. It also leaves
		// c_returnnum true and no local items, and a fresh session then lists no romaneios.
		ecran = lancer(carregar(), (Runnable) () -> {
			WDAPIHF.hLitPremier("cd55mromc");
			WDAPIHF.getFichierSansCasseNiAccent("cd55mromc").get("romcdat").setValeur("20261216");
			WDAPIHF.hModifie("cd55mromc");
		}, "tap BTN_ENTREGAS\ntap OPT_Atualizar_Romaneio\ntap BTN_OK\nback\ntap BTN_ENCERRAR\ntap BTN_CONFIRMAR\n");
		assertTrue(ecran, ecran.contains("= Não foi possivel atualizar."));
		assertTrue(ecran, ecran.contains("[closed WIN_CP55940E]"));
		assertEquals(2, ((Number) valorCentral("SELECT romcsta FROM cd55romc WHERE romcid = 125")).intValue());
		assertTrue(GWDPSoftLOG.getInstance().vWD_c_returnnum.getBoolean());
		assertEquals(0, ids("cd55mromi", "romiid").length);
		ecran = lancer("type EDT_MOTID 7\ntype EDT_MOTSEN abc\ntap BTN_CONFIRMAR\ntap BTN_ROMANEIO\n");
		assertTrue(ecran, ecran.contains("LOOP_ROMANEIOS (0 rows)"));
	}

	@Test
	public void destinationContacts() throws Exception
	{
		romaneio();
		lancer(carregar() + "tap BTN_ENTREGAS\n");
		// The window object stays reachable through the project instance after the run.
		// fWD_rOTINA_OUTROS follows the current cd55mromi record: item 1 yields the contact text,
		// and item 2 yields an empty string.
		GWDFWIN_CD55M940 janela = GWDPSoftLOG.getInstance().mWD_WIN_CD55M940;
		WDAPIHF.hLitRecherche("cd55mromi", "romiid", 1);
		assertEquals("Contato: Maria\r\nTelef..: 1133 / 1144\r\nEmail..: m@x.com\r\nInformações para logistica: \r\nDoca 3", janela.fWD_rOTINA_OUTROS().getString());
		WDAPIHF.hLitRecherche("cd55mromi", "romiid", 2);
		assertEquals("", janela.fWD_rOTINA_OUTROS().getString());
	}
}
