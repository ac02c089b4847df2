/*
 * Runs a delivery on the romaneio seeded by romaneio(): opening it, arrival, document checks by
 * tap or barcode, departure, the map link, and the GPS positions read and sent. Most scripts start
 * with carregar() followed by ABRIR, which sets a position and opens delivery 1. The assertions
 * then read both the local HF files and the central's tables, to see what was recorded locally and
 * what was sent.
 */
package com.prinoro.softlog.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

import org.junit.Test;

/** A delivery, its documents, the map and the GPS positions. */
public class EntregaTest extends ProjetTestBase
{
	/**
	 * The gps command sets a position before the delivery list opens, so the arrival records these
	 * coordinates, and -22.9 is later found in romilat.
	 */
	private static final String ABRIR = "gps -22.9 -47.06\ntap BTN_ENTREGAS\ndtap LOOP_ROMANEIOS 1\n";
	/**
	 * Tap arrival, confirm the question with BTN_1, then close the success message with BTN_OK.
	 */
	private static final String CHEGADA = "tap IW_CD55M940A.BTN_CHEGADA\ntap BTN_1\ntap BTN_OK\n";

	/**
	 * Reads a field of the current record of a local file as text; the record is the one
	 * positioned by the last hLitRecherche.
	 */
	private static String local(String fichier, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).get(rubrique).getString();
	}

	/** A 44-digit key whose characters 26 to 34 name the document. */
	private static String chave(long documento)
	{
		// A 25-character prefix, the document padded to 9 digits, then 10 zeros: chave(999) puts
		// 000000999 after the prefix, 44 characters in all.
		return "3518010000000000000000000" + String.format("%09d", documento) + "0000000000";
	}

	@Test
	public void arrivalDocumentsAndDeparture() throws Exception
	{
		romaneio();
		// Expected order: ticking document 1 before arrival is refused as read-only; arrival is
		// declined once with BTN_2 and then confirmed; back is refused until departure; then a
		// document is ticked and departure is confirmed past the missing-documents question.
		String ecran = lancer(carregar() + ABRIR + "page IWC_Presentation 2\ntap LOOP_CD55MROMD 1 CBOX_OK\npage IWC_Presentation 1\n"
				+ "tap IW_CD55M940A.BTN_CHEGADA\ntap BTN_2\n" + CHEGADA + "back\ntap BTN_OK\n"
				+ "page IWC_Presentation 2\ntap LOOP_CD55MROMD 1 CBOX_OK\ntap IW_CD55M940A.BTN_SAIDA\ntap BTN_1\ntap BTN_1\ntap BTN_OK\nshow\n");
		assertTrue(ecran, ecran.contains("IWC_Presentation (page 1 of 2)"));
		assertTrue(ecran, ecran.contains("BTN_SAIDA \"Saída\" (greyed)"));
		assertTrue(ecran, ecran.contains("LOOP_CD55MROMD is read-only"));
		assertTrue(ecran, ecran.contains("= Chegada concluída!"));
		assertTrue(ecran, ecran.contains("= Para sair somente após confirmar a saída."));
		assertTrue(ecran, ecran.contains("LIB_INFO = Falta documentos para confirmar, confirmar a saída assim mesmo?"));
		assertTrue(ecran, ecran.contains("= Saída concluída com sucesso! Conectou ao Servidor."));
		assertTrue(ecran, ecran.contains("[closed WIN_CD55M940I]"));
		assertTrue(ecran, ecran.contains("*1: ATT_CHAVE=1 ATT_NOME=Mercado Azul"));
		assertTrue(ecran, ecran.substring(ecran.lastIndexOf("*1: ATT_CHAVE=1")).contains("ATT_STATUS=65280"));

		WDAPIHF.hLitRecherche("cd55mromi", "romiid", 1);
		// Arrival and departure dates are stored locally as 8 characters.
		assertEquals(8, local("cd55mromi", "romidat_che").length());
		assertEquals(8, local("cd55mromi", "romidat_sai").length());
		assertEquals(-22.9, WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").get("romilat").getDouble(), 1e-9);
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").get("enviado").getBoolean());
		WDAPIHF.hLitRecherche("cd55mromd", "romdid", 11);
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd").get("romdiok").getBoolean());
		assertEquals(8, local("cd55mromc", "romcdat").length());
		// The departure reached the central: the same departure value, document 11 confirmed, 12
		// not, and driver 7 as the last user.
		assertEquals(local("cd55mromi", "romidat_sai"), valorCentral("SELECT romidat_sai FROM cd55romi WHERE romiid = 1"));
		assertEquals(true, valorCentral("SELECT romdiok FROM cd55romd WHERE romdid = 11"));
		assertEquals(false, valorCentral("SELECT romdiok FROM cd55romd WHERE romdid = 12"));
		assertEquals(7, ((Number) valorCentral("SELECT romiult_usu FROM cd55romi WHERE romiid = 1")).intValue());
		// Only a lower bound is checked for the positions the session sent for driver 7 and
		// romaneio 125.
		assertTrue(((Number) valorCentral("SELECT COUNT(*) FROM gpsposicao WHERE cd_mot = 7 AND id_romc = 125")).intValue() >= 2);
	}

	@Test
	public void offlineArrivalThenCancelled() throws Exception
	{
		romaneio();
		// a session that could not reach the central since it loaded the romaneio
		String ecran = lancer(carregar() + ABRIR + "net off\n", (Runnable) () -> GWDPSoftLOG.getInstance().vWD_esta_conectado.setValeur(false),
				CHEGADA + "net on\ntap OPT_Cancelar_chegada\ntap BTN_1\nshow\n");
		// The Runnable clears the connected flag once net off has been read, so the arrival is
		// saved only locally. Net comes back before the cancel, which must clear the arrival both
		// locally and on the central.
		assertTrue(ecran, ecran.contains("[toast] Não foi possível conectar, somente local!"));
		assertTrue(ecran, ecran.contains("LIB_INFO = Tem certeza que eseja cancelar a chegada?"));
		// Only the last show counts: the arrival button has no greyed suffix (the label is
		// followed directly by a newline) and departure is greyed.
		assertTrue(ecran, ecran.substring(ecran.lastIndexOf("> show")).contains("BTN_CHEGADA \"Chegada\"\n"));
		assertTrue(ecran, ecran.substring(ecran.lastIndexOf("> show")).contains("BTN_SAIDA \"Saída\" (greyed)"));
		WDAPIHF.hLitRecherche("cd55mromi", "romiid", 1);
		assertEquals("", local("cd55mromi", "romidat_che"));
		// The cancel also resets the arrival latitude to 0.
		assertEquals(0, WDAPIHF.getFichierSansCasseNiAccent("cd55mromi").get("romilat").getDouble(), 0);
		assertEquals("", valorCentral("SELECT romidat_che FROM cd55romi WHERE romiid = 1"));
	}

	@Test
	public void documentsByBarcode() throws Exception
	{
		romaneio();
		// Document 123457 is found by its key and 999 is not. The 4-character scan 3518 is not
		// recognised. After choosing barcode again, answering BTN_1 to the question that follows
		// keeps the barcode window open.
		String ecran = lancer(carregar() + ABRIR + CHEGADA + "page IWC_Presentation 2\ntap BTN_COD_BARRAS\nscan " + chave(123457) + "\nscan " + chave(999)
				+ "\ntap BTN_OK\nscan 3518\ntap BTN_2\ntap OPT_Código_de_Barras\nscan 1234\ntap BTN_1\nback\nshow\n");
		assertTrue(ecran, ecran.contains("[vibrate 300 ms]"));
		assertTrue(ecran, ecran.contains("= Documento 999 não existe."));
		assertTrue(ecran, ecran.contains("LIB_INFO = O leitor não conseguiu reconhecer o codigo de barras."));
		assertTrue(ecran, ecran.contains("2: ATT_ROMDID=12 ATT_DOCUMENTO=123457 ATT_STATUS=1"));
		assertTrue(ecran, ecran.substring(ecran.lastIndexOf("> tap BTN_1")).contains("=== WIN_COD_BARRAS"));
		WDAPIHF.hLitRecherche("cd55mromd", "romdid", 12);
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd").get("romdiok").getBoolean());
		WDAPIHF.hLitRecherche("cd55mromd", "romdid", 11);
		// Only document 12 matched the scanned key; document 11 stays unconfirmed.
		assertFalse(WDAPIHF.getFichierSansCasseNiAccent("cd55mromd").get("romdiok").getBoolean());
	}

	@Test
	public void deliveryOnTheMap() throws Exception
	{
		romaneio();
		// The first link tap comes before the geo command and is expected to give the unavailable
		// toast. Once geo supplies -22.91 -47.07, the second tap opens a map intent that runs from
		// the gps position to that point.
		String ecran = lancer(carregar() + ABRIR + "tap IW_CD55M940A.BTN_Link1\ngeo -22.91 -47.07\ntap IW_CD55M940A.BTN_Link1\n");
		assertTrue(ecran, ecran.contains("[toast] GPS Indisponível."));
		assertTrue(ecran, ecran.contains("[intent android.intent.action.VIEW http://maps.google.com/maps?saddr=-22.9,-47.06&daddr=-22.91,-47.07]"));
		// Built from delivery 1's fields: street and number give Rua+A+10 (spaces become +), then
		// district, then city-state, then the postal code, separated by commas.
		assertEquals("Rua+A+10,Centro,Campinas-SP,13000-000", GWDPSoftLOG.getInstance().vWD_endereco.getString());
	}

	@Test
	public void readAndSendPositions() throws Exception
	{
		romaneio();
		lancer(configurar("sa") + "type EDT_MOTID 7\ntype EDT_MOTSEN abc\ntap BTN_CONFIRMAR\n");
		// The position was reset to null before the test, so nothing can be read and the error
		// text follows the toast.
		assertFalse(GWDCPROTINAS_GLOBAIS.fWD_pegarGeoLocalizacao().getBoolean());
		assertTrue(ecran(), ecran().contains("[toast] GPS Indisponível\r\nThe position could not be read."));
		WDTelephone.ms_position = new double[] { -23.5, -46.6 };
		assertTrue(GWDCPROTINAS_GLOBAIS.fWD_pegarGeoLocalizacao().getBoolean());
		assertEquals(-23.5, GWDPSoftLOG.getInstance().vWD_grLatitude.getDouble(), 1e-9);
		assertEquals(-46.6, GWDPSoftLOG.getInstance().vWD_gloMinhaPosicao.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-9);

		String url = GWDPSoftLOG.getInstance().vWD_gsURL.getString();
		// With the web address pointing at port 1 the send is expected to fail, so the position
		// stays in gpsposicaolocal and nothing reaches the central.
		GWDPSoftLOG.getInstance().vWD_gsURL.setValeur("127.0.0.1:1");
		GWDCPROTINAS_GLOBAIS.fWD_gravarGeoLocalizacao(new WDInstance(new WDGeoPosition(-1, -2)));
		assertTrue(WDAPIHF.hLitPremier("gpsposicaolocal").getBoolean());
		assertEquals(-1, WDAPIHF.getFichierSansCasseNiAccent("gpsposicaolocal").get("latitude").getDouble(), 0);
		assertEquals(0L, valorCentral("SELECT COUNT(*) FROM gpsposicao"));

		GWDPSoftLOG.getInstance().vWD_gsURL.setValeur(url);
		// With the right address the pending local position is sent too: the local file is emptied
		// and the central holds two rows, one of them the earlier -1.
		GWDCPROTINAS_GLOBAIS.fWD_gravarGeoLocalizacao(new WDInstance(new WDGeoPosition(-3, -4)));
		assertFalse(WDAPIHF.hLitPremier("gpsposicaolocal").getBoolean());
		assertEquals(2L, valorCentral("SELECT COUNT(*) FROM gpsposicao"));
		assertEquals(1L, valorCentral("SELECT COUNT(*) FROM gpsposicao WHERE latitude = -1 AND cd_mot = 7"));
		// the connection was closed after the send, and the next send connects again
		assertFalse(GWDPSoftLOG.getInstance().vWD_esta_conectado.getBoolean());
		// the movement is followed from then on
		fr.pcsoft.wdjava.ui.console.WDEcran.executer("gps -5 -6");
		assertEquals(1L, valorCentral("SELECT COUNT(*) FROM gpsposicao WHERE latitude = -5"));
	}
}
