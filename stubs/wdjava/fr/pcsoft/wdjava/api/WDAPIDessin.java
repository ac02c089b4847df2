// Stand-in for the WDJava runtime: images (loaded from a file, saved as JPEG in memory) and colours.
package fr.pcsoft.wdjava.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class WDAPIDessin
{
	private WDAPIDessin()
	{
	}

	public static WDObjet rvb(int r, int v, int b)
	{
		return new WDEntier8(r + (v << 8) + (b << 16));
	}

	public static WDObjet dChargeImage(Object fichier)
	{
		try
		{
			return new WDImage(Files.readAllBytes(Paths.get(WDObjet.chaine(fichier).trim())));
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
			return new WDImage();
		}
	}

	/**
	 * The destination is ignored and a buffer is always returned, whereas dSaveImageJPEG writes a
	 * file when it is given a path.
	 */
	public static WDBuffer dSauveImageJPEG(WDObjet image, String destination, int qualite)
	{
		byte[] octets = ((WDImage) image.getValeur()).getOctets();
		Bitmap bitmap = BitmapFactory.decodeByteArray(octets, 0, octets.length);
		if (bitmap == null)
		{
			return new WDBuffer(octets);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, qualite, out);
		return new WDBuffer(out.toByteArray());
	}
}
