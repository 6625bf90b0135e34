package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a key phrase into cipher key text: the 32 hex digits of its MD5 digest, which fills the
 * 32 key bytes AesCipher takes (DesCipher takes the first 8).
 */
public class KeyUtils {

    private KeyUtils() {
    }

    public static String deriveKey(String phrase) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(phrase.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1));
            }
            return sb.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
