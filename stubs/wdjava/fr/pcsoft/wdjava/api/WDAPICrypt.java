// Stand-in for the WDJava runtime: encryption with a password (AES-GCM, key from the password),
// the result in base64 text.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WDAPICrypt
{
	private WDAPICrypt()
	{
	}

	private static SecretKeySpec cle(String motDePasse) throws GeneralSecurityException
	{
		return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8)), "AES");
	}

	/**
	 * This stub takes only the value and the password and always uses AES-GCM, unlike WLangage's
	 * Crypte, which also accepts optional algorithm and encoding arguments.
	 */
	public static WDObjet crypte(Object valeur, String motDePasse)
	{
		try
		{
			byte[] iv = new byte[12];
			new SecureRandom().nextBytes(iv);
			Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
			c.init(Cipher.ENCRYPT_MODE, cle(motDePasse), new GCMParameterSpec(128, iv));
			byte[] chiffre = c.doFinal(WDObjet.chaine(valeur).getBytes(StandardCharsets.UTF_8));
			return new WDChaineU(Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + chiffre.length).put(iv).put(chiffre).array()));
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static WDObjet decrypte(Object valeur, String motDePasse)
	{
		try
		{
			byte[] donnees = Base64.getDecoder().decode(WDObjet.chaine(valeur));
			Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
			c.init(Cipher.DECRYPT_MODE, cle(motDePasse), new GCMParameterSpec(128, donnees, 0, 12));
			return new WDChaineU(new String(c.doFinal(donnees, 12, donnees.length - 12), StandardCharsets.UTF_8));
		}
		catch (GeneralSecurityException | IllegalArgumentException e)
		{
			WDErreurManager.erreurNonFatale("The data could not be decrypted.");
			return new WDChaineU("");
		}
	}
}
