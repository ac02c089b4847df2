/*
 * Checks message boxes, yes/no boxes, numbered dialogues and the GPS state routine. Each dialogue
 * reads its answer from the console input when it opens, so the answer is queued with entree just
 * before the call. The launch with an empty script only starts the project, so its windows exist
 * before the dialogues are called directly.
 */
package com.prinoro.softlog.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.console.WDConsole;
import fr.pcsoft.wdjava.ui.console.WDEcran;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

import org.junit.Test;

import java.io.StringReader;

/** The GPS's state, message boxes and dialogues. */
public class DialogueTest extends ProjetTestBase
{
	/**
	 * Unlike lancer, this neither resets the captured screen nor relaunches, so the transcript
	 * keeps growing across calls.
	 */
	private void entree(String commandes)
	{
		WDConsole.setEntree(new StringReader(commandes));
	}

	@Test
	public void messageBoxesAndDialogues()
	{
		lancer("");
		entree("show\ntap BTN_OK\n");
		WDAPIDialogue.info("Chegada concluída!");
		assertTrue(ecran(), ecran().contains("LIB_INFO \"<Libellé de Info/Erreur>\" = Chegada concluída!"));
		entree("tap BTN_OUI\n");
		// The same box returns 6 when BTN_OUI is tapped and 7 when the back key closes it.
		assertEquals(6, WDAPIDialogue.boite("Question", "Sim ou não?", 2, 1).getInt());
		entree("back\n");
		assertEquals(7, WDAPIDialogue.boite("Question", "Sim ou não?", 2, 1).getInt());
		entree("back\n");
		WDAPIDialogue.erreur("Seu GPS está desativado.", "Ative-o.");
		assertTrue(ecran(), ecran().contains("=== WINDEVMOBILEMESSAGEBOX: Error"));

		entree("show\ntap BTN_2\n");
		// The dialogue numbered 1 shows the arrival question; BTN_2 is its "Não" button and makes
		// it return 2.
		assertEquals(2, WDAPIDialogue.dialogue(1).getInt());
		assertTrue(ecran(), ecran().contains("LIB_INFO = Confirma chegada?"));
		assertTrue(ecran(), ecran().contains("BTN_2 \"Não\""));
		entree("tap BTN_1\n");
		assertEquals(1, WDAPIDialogue.dialogue(6).getInt());
		entree("back\n");
		// Closing dialogue 5 with back is expected to return 2, the same as its second button.
		assertEquals(2, WDAPIDialogue.dialogue(5).getInt());
	}

	@Test
	public void gpsStateChanges()
	{
		// GPS is off before the launch, so the first init call shows the disabled message, which
		// the queued BTN_OK closes.
		WDTelephone.ms_bGPS = false;
		lancer("");
		entree("tap BTN_OK\n");
		GWDCPROTINAS_GLOBAIS.fWD_gPS_InitParam();
		assertTrue(ecran(), ecran().contains("= Seu GPS está desativado."));
		WDTelephone.ms_bGPS = true;
		GWDCPROTINAS_GLOBAIS.fWD_gPS_InitParam();
		assertTrue(ecran(), ecran().contains("[toast] GPS está ativado"));
		// BTN_1 is queued before the gps off event and answers the question it raises, which leads
		// to the location settings intent and GPS status 2.
		entree("tap BTN_1\n");
		WDEcran.executer("gps off");
		assertTrue(ecran(), ecran().contains("[toast] GPS está desabilitado"));
		assertTrue(ecran(), ecran().contains("LIB_INFO = Seu GPS está desativado."));
		assertTrue(ecran(), ecran().contains("[intent android.settings.LOCATION_SOURCE_SETTINGS]"));
		assertEquals(2, GWDPSoftLOG.getInstance().vWD_gnGPSCurrentStatus.getInt());
	}
}
