package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密类
 */
public class DesCipher {

    public static final String DEFAULT_KEY = "YOUR_DES_KEY";// 默认密钥

    public static int KEY_LENGTH = 8; // 密钥长度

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
            SecretKeySpec spec = new SecretKeySpec(bytes, "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            descryptData = cipher.doFinal(src);
        } catch (Exception e) {
            throw new IllegalStateException("decrypt failed", e);
        }

        return descryptData;
    }

    /***
     * 加密
     *
     */
    public static byte[] encrypt(byte[] src, String originalKey) {
        byte[] encryptResult = null;
        byte[] bytes = null;

        try {
            bytes = new byte[KEY_LENGTH];
            byte[] tmp = originalKey.getBytes("utf-8");
            System.arraycopy(tmp, 0, bytes, 0, KEY_LENGTH);

            SecretKeySpec spec = new SecretKeySpec(bytes, "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            encryptResult = cipher.doFinal(src);

        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }

        return encryptResult;
    }
}
