// Stand-in for the outside library com.yuanqitech.des (class AESUtils): AES encryption of the stored-value account
// server's messages, by javax.crypto: AES/CBC/PKCS5Padding, key and IV = the key text's UTF-8 bytes padded with
// zeros (or cut) to 16 bytes, cipher text in Base64.
package com.yuanqitech.des;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

	private static Cipher cipher(int mode, String key) throws Exception {
		byte[] k = Arrays.copyOf((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), 16);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
		return c;
	}

	public static String encrypt(String data, String key) throws Exception {
		if (data == null)
			return null;
		return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8)));
	}

	public static String desEncrypt(String data, String key) throws Exception {
		if (data == null)
			return null;
		return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(data.trim())), StandardCharsets.UTF_8);
	}
}
