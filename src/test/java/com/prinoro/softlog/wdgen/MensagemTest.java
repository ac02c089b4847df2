/*
 * Checks the message exchange with the central: the conversation list grouped by sender, reading
 * that marks messages read on the central, writing text and pictures, and sending pending
 * messages. Messages are seeded on the central with mensagem(), dated with dia() so that today,
 * yesterday and older days display differently. Assertions read the transcript, the local cd51mmsg
 * file and the central's cd51msg table.
 */
package com.prinoro.softlog.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import javax.imageio.ImageIO;

/** Messages with the central. */
public class MensagemTest extends ProjetTestBase
{
	private static String dia(int diasAtras)
	{
		// BASIC_ISO_DATE gives 8 digits, year then month then day, for the date that many days
		// before today.
		return LocalDate.now().minusDays(diasAtras).format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	/**
	 * Seeds a message of type 1 with status 0 for driver 7 on romaneio 125; the text and sender
	 * are pasted into the SQL, so they must contain no quote.
	 */
	private void mensagem(String texto, String data, String remetente, int usucod) throws Exception
	{
		central("INSERT INTO cd51msg (empgru, empcod, romcid, mensagem, data_env, status, tipo_msg, remetente, usucod, motid) VALUES (1, 1, 125, '" + texto + "', '" + data + "', 0, 1, '" + remetente + "', " + usucod + ", 7)");
	}

	@Test
	public void listAndReadConversations() throws Exception
	{
		romaneio();
		// The central's date is the day followed by 9 time digits; the local copy keeps only 6 of
		// them, as checked below with dia(0) + "083000".
		mensagem("Bom dia", dia(0) + "083000000", "Central", 3);
		mensagem("Tudo certo?", dia(0) + "084500000", "Central", 3);
		mensagem("Ontem sim", dia(1) + "170000000", "Filial", 4);
		mensagem("Antiga", dia(5) + "100000000", "Matriz", 5);
		// the central sends the same messages again: they are updated, not added
		String ecran = lancer(carregar() + "tap BTN_MENSAGENS\ntap LOOP_CD51MSG 1\nshow\nback\n", (Runnable) () -> {
			try
			{
				central("UPDATE cd51msg SET status = 0");
			}
			catch (java.sql.SQLException e)
			{
				throw new IllegalStateException(e);
			}
		}, "back\ntap BTN_MENSAGENS\nback\ntap BTN_ROMANEIO\ntap LOOP_ROMANEIOS 1\ntap BTN_2\n");
		// The two messages from Central collapse into one row with the latest text, its time and a
		// count of 2; yesterday's row shows Ontem instead of a time.
		assertTrue(ecran, ecran.contains("1: ATT_AttStatic=Central ATT_AttSubCaption=Tudo certo? STC_QTD_MENS=2 STC_HORA_MENS=08:45"));
		assertTrue(ecran, ecran.contains("2: ATT_AttStatic=Filial ATT_AttSubCaption=Ontem sim STC_QTD_MENS=1 STC_HORA_MENS=Ontem"));
		// For an older day the label is dd/mm/yy taken from dia(5): characters 6-7 give the day,
		// 4-5 the month, and 2-3 the last two digits of the year.
		assertTrue(ecran, ecran.contains("3: ATT_AttStatic=Matriz ATT_AttSubCaption=Antiga STC_QTD_MENS=1 STC_HORA_MENS=" + dia(5).substring(6) + "/" + dia(5).substring(4, 6) + "/" + dia(5).substring(2, 4)));
		assertTrue(ecran, ecran.contains("=== WIN_CD51MSG_TXT: Central"));
		assertTrue(ecran, ecran.contains("*2: [IW_MSG_TXT] STC_MENSAGEM=Tudo certo?"));
		// After the conversation is read, its row shows the time but hides both unread counters.
		assertTrue(ecran, ecran.substring(ecran.lastIndexOf("[closed WIN_CD51MSG_TXT]")).contains("1: ATT_AttStatic=Central ATT_AttSubCaption=Tudo certo? STC_HORA_MENS=08:45 IMG_QTD_MENS (hidden) STC_QTD_MENS (hidden)"));
		// the title shown while the messages were written is not left to the next dialogue
		assertTrue(ecran, ecran.substring(ecran.lastIndexOf("> tap BTN_ROMANEIO")).contains("=== WINDEVMOBILEDIALOGBOX:  ===\n  LIB_INFO = Confirma a abertura do romaneio?"));
		// reported read with PUT /mensagem (only the ones read, each with its own id)
		assertEquals(17, ((String) valorCentral("SELECT data_rec FROM cd51msg WHERE mensagem = 'Bom dia'")).length());
		assertEquals(17, ((String) valorCentral("SELECT data_rec FROM cd51msg WHERE mensagem = 'Tudo certo?'")).length());
		assertEquals(null, valorCentral("SELECT data_rec FROM cd51msg WHERE mensagem = 'Antiga'"));
		WDAPIHF.hLitRecherche("cd51mmsg", "mensagem", "Bom dia");
		assertEquals(0, WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("status").getInt());
		assertEquals(1, WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("tipo_msg").getInt());
		assertEquals(dia(0) + "083000", WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("data_env").getString());

		// Four local rows, one per seeded message, even though they were received twice.
		assertEquals(4L, countLocal());
	}

	private static long countLocal()
	{
		// Counts the records by walking cd51mmsg from the first to the last.
		long n = 0;
		for (boolean ok = WDAPIHF.hLitPremier("cd51mmsg").getBoolean(); ok; ok = WDAPIHF.hLitSuivant("cd51mmsg").getBoolean())
		{
			n++;
		}
		return n;
	}

	@Test
	public void failureIsReported() throws Exception
	{
		romaneio();
		// With the network off before the messages open, the fetch fails with code 0.
		String ecran = lancer(carregar() + "net off\ntap BTN_MENSAGENS\n");
		assertTrue(ecran, ecran.contains("= Algo aconteceu e não conseguimos concluir. Codigo: 0"));
	}

	@Test
	public void writeTextAndPictureAndSendThem() throws Exception
	{
		romaneio();
		mensagem("Onde esta?", dia(0) + "090000000", "Central", 3);
		File foto = File.createTempFile("foto", ".jpg");
		// An 8x8 image with one pixel set is written as JPEG, so the upload can be decoded later
		// and its width checked.
		BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		img.setRGB(2, 2, 0xFF0000);
		ImageIO.write(img, "jpg", foto);
		// A new message before any romaneio is opened is refused. Then the romaneio and the
		// conversation are opened, a text of spaces is sent, then real text, then a photo.
		String ecran = lancer(configurar("sa") + "type EDT_MOTID 7\ntype EDT_MOTSEN abc\ntap BTN_CONFIRMAR\ntap BTN_MENSAGENS\ntap BTN_NOVA_MSG\ntap BTN_OK\nback\n"
				+ "tap BTN_ROMANEIO\ntap LOOP_ROMANEIOS 1\ntap BTN_1\ntap BTN_MENSAGENS\ntap LOOP_CD51MSG 1\ntype EDT_MENSAGEM   \ntap BTN_ENVIAR_MSG\n"
				+ "type EDT_MENSAGEM Estou a caminho\nshow\ntap BTN_ENVIAR_MSG\nshow\ntap BTN_CAMERA\nphoto " + foto + "\ntap BTN_ENVIAR\n");
		assertTrue(ecran, ecran.contains("= Falta fazer abertura."));
		String digitado = ecran.substring(ecran.indexOf("> type EDT_MENSAGEM Estou"));
		// While text is typed the camera button is hidden and the send button is not greyed, up to
		// the tap that sends it.
		assertTrue(digitado, digitado.contains("BTN_CAMERA (hidden)"));
		assertFalse(digitado.substring(0, digitado.indexOf("> tap BTN_ENVIAR_MSG")), digitado.contains("BTN_ENVIAR_MSG \"+\" (greyed)"));
		assertTrue(ecran, ecran.contains("*2: [IW_MSG_TXT] STC_MENSAGEM=Estou a caminho"));
		assertTrue(ecran, ecran.substring(ecran.lastIndexOf("> show")).contains("EDT_MENSAGEM \"Campo de input\"\n"));
		// Three local rows: the seeded one, the text and the picture; the spaces-only text added
		// none.
		assertEquals(3L, countLocal());
		WDAPIHF.hLitRecherche("cd51mmsg", "mensagem", "Estou a caminho");
		assertEquals(0, WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("status").getInt());
		assertEquals(7, WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("motid").getInt());
		assertEquals(ecran, 125, WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("romcid").getInt());
		assertEquals("Joao", WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("remetente").getString());
		WDAPIHF.hLitRecherche("cd51mmsg", "mensagem", "");
		String imagem = WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("imagem").getString();
		// The picture is stored under the app's local directory and the file exists there.
		assertTrue(imagem, imagem.startsWith(GWDPSoftLOG.getInstance().vWD_gsCurrentLocalDir.getString()) && new File(imagem).exists());

		// a stopped web service leaves them pending
		String url = GWDPSoftLOG.getInstance().vWD_gsURL.getString();
		GWDPSoftLOG.getInstance().vWD_gsURL.setValeur("127.0.0.1:1");
		// With the address pointing at port 1, the send leaves only the seeded message on the
		// central.
		GWDCPROTINAS_GLOBAIS.fWD_tHREAD_ENVIAR_MENSAGEM_autoWX();
		assertEquals(1L, valorCentral("SELECT COUNT(*) FROM cd51msg"));
		GWDPSoftLOG.getInstance().vWD_gsURL.setValeur(url);
		GWDCPROTINAS_GLOBAIS.fWD_tHREAD_ENVIAR_MENSAGEM_autoWX();
		assertEquals("Estou a caminho", valorCentral("SELECT mensagem FROM cd51msg WHERE tipo_msg <> 1 AND mensagem <> ''"));
		// The picture travels as Base64 text; the MIME decoder also accepts line breaks inside it.
		String enviada = (String) valorCentral("SELECT CAST(imagem AS VARCHAR) FROM cd51msg WHERE tipo_msg <> 1 AND mensagem = ''");
		BufferedImage recebida = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(enviada)));
		assertEquals(8, recebida.getWidth());
		WDAPIHF.hLitRecherche("cd51mmsg", "mensagem", "Estou a caminho");
		// Once sent, the local message has status 1 and a 17-character receive time.
		assertEquals(1, WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("status").getInt());
		assertEquals(17, WDAPIHF.getFichierSansCasseNiAccent("cd51mmsg").get("data_rec").getString().length());
	}
}
