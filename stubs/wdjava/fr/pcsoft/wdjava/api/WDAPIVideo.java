// Stand-in for the WDJava runtime: the photo camera. VideoCapture takes the picture that the
// console's photo command put before the camera, into the folder given.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.console.WDTelephone;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public final class WDAPIVideo
{
	private WDAPIVideo()
	{
	}

	/** The path of the picture taken, or "" when the camera saw none. */
	public static WDObjet videoCapture(Object camera, Object repertoire, int type)
	{
		String photo = WDTelephone.ms_strPhoto;
		try
		{
			if (photo == null)
			{
				throw new IOException("No picture was taken.");
			}
			Path rep = Paths.get(WDObjet.chaine(repertoire));
			Files.createDirectories(rep);
			Path cible = rep.resolve("IMG_" + System.currentTimeMillis() + ".jpg");
			Files.copy(Paths.get(photo), cible, StandardCopyOption.REPLACE_EXISTING);
			WDTelephone.ms_strPhoto = null;
			return new WDChaineU(cible.toString());
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
			return new WDChaineU("");
		}
	}
}
