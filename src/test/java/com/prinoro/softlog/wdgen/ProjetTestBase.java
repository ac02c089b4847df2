package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.ui.console.WDConsole;
import fr.pcsoft.wdjava.ui.console.WDLancement;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/** Starts the app as Android does, with the console's commands given as text. */
@RunWith(RobolectricTestRunner.class)
public abstract class ProjetTestBase
{
	protected final ByteArrayOutputStream m_ecran = new ByteArrayOutputStream();

	@Before
	public void capturerEcran()
	{
		WDConsole.setSortie(new PrintStream(m_ecran, true, StandardCharsets.UTF_8));
		System.setProperty("softlog.dados", System.getProperty("java.io.tmpdir") + "/softlog-test-" + System.nanoTime());
	}

	protected String lancer(String commandes)
	{
		WDConsole.setEntree(new StringReader(commandes));
		WDLancement.lancer(GWDPSoftLOG.WDLanceur.class);
		return ecran();
	}

	protected String ecran()
	{
		return m_ecran.toString(StandardCharsets.UTF_8);
	}
}
