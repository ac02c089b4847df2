/*
 * Launches the app with no saved configuration and checks the globals set at start-up, which are
 * the local directory, the Android release and the GPS status. It also checks that the
 * configuration window opens instead of the main one.
 */
package com.prinoro.softlog.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Environment;

import org.junit.Test;

/** Android launches the project, which sets its globals and opens its first window. */
public class DemarrageTest extends ProjetTestBase
{
	@Test
	public void demarrageSansConfigurationOuvreLaConfiguration()
	{
		// The only command is show, so nothing is typed and no configuration exists yet.
		String ecran = lancer("show\n");
		GWDPSoftLOG projet = GWDPSoftLOG.getInstance();
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), projet.vWD_gsCurrentLocalDir.getString());
		assertEquals(Build.VERSION.RELEASE, projet.vWD_gsSysVersao.getString());
		assertEquals(-1, projet.vWD_gnGPSCurrentStatus.getInt());
		assertTrue(ecran, ecran.contains("=== WIN_CONFIG"));
		assertFalse(ecran, ecran.contains("=== WIN_SoftLOG"));
	}
}
