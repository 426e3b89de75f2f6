// Stand-in for the outside client library pnbclient: string helpers (Base64 by java.util.Base64).
package pnbclient.helper;

import java.util.Base64;

public class StringHelper {

	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static String getBASE64(byte[] b) {
		return b == null ? null : Base64.getEncoder().encodeToString(b);
	}

	/** Decodes Base64 text (MIME form: line breaks and other stray characters are skipped). */
	public static byte[] getFromBASE64(String s) {
		return s == null ? null : Base64.getMimeDecoder().decode(s.trim());
	}
}
