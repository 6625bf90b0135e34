package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密类
 */

public class AesCipher {

    public static final String PRIMARY_KEY = "YOUR_AES_KEY";
    public static final String SECONDARY_KEY = "YOUR_DES_KEY";
    public static int KEY_LENGTH = 32; // aes密钥长度

    /***
     * 解密
     */
    public static byte[] decrypt(byte[] src, String originalKey) {
        byte[] descryptData = null;
        byte[] bytes = null;

        try {
            bytes = new byte[KEY_LENGTH];
            byte[] tmp = originalKey.getBytes("utf-8");
            System.arraycopy(tmp, 0, bytes, 0, KEY_LENGTH);
            SecretKeySpec spec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            descryptData = cipher.doFinal(src);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return descryptData;
    }

    /**
     * 加密
     */
    public static byte[] encrypt(byte[] src, String originalKey) {
        byte[] encryptData = null;
        byte[] bytes = null;

        try {
            bytes = new byte[KEY_LENGTH];
            byte[] tmp = originalKey.getBytes("utf-8");
            System.arraycopy(tmp, 0, bytes, 0, KEY_LENGTH);

            SecretKeySpec spec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            encryptData = cipher.doFinal(src);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptData;
    }
}
