/*
 * Converts between byte arrays and hex text or plain character strings, and decrypts data with
 * two-key triple DES in CBC mode without padding. The conversion helpers report bad input by
 * returning null rather than throwing, except hexToString, whose parsing errors propagate to the
 * caller. decrypt3DES returns an empty array both on empty input and on any caught cryptographic
 * exception, so a caller cannot tell a failure from an empty result.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class HexCrypto {
    /**
     * Maps one hex digit in either case to 0..15; any other character gives -1, which fromHex
     * treats as invalid input.
     */
    private static byte hexDigitValue(char c) {
        if (c >= '0' && c <= '9')
            return (byte) (c - '0');
        if (c >= 'a' && c <= 'f')
            return (byte) (c - 'a' + 10);
        if (c >= 'A' && c <= 'F')
            return (byte) (c - 'A' + 10);
        return -1;
    }

    static String toHex(byte[] arr) {
        String ret = null;
        if (arr != null) {
            StringBuilder sb = new StringBuilder(arr.length);
            for (byte b : arr) {
                // Adding 0x100 forces a three-digit result, so dropping the first digit leaves a
                // zero-padded pair: byte 0x0A gives 266, "10a", then "0a"; byte -1 masks to 255,
                // gives "1ff", then "ff"; the whole string is uppercased afterwards.
                String padded = Integer.toString((b & 0xFF) + 0x100, 16);
                sb.append(padded.substring(1));
            }
            ret = sb.toString().toUpperCase(Locale.ENGLISH);
        }
        return ret;
    }

    static String toHexRange(byte[] arr, int start, int length) {
        String ret = null;
        // Returns null for a null or empty array or when start + length runs past the end;
        // otherwise the slice is copied and rendered by toHex.
        if (arr != null && arr.length != 0 && start + length <= arr.length) {
            byte[] subArr = new byte[length];
            System.arraycopy(arr, start, subArr, 0, length);
            ret = toHex(subArr);
        }
        return ret;
    }

    static byte[] fromHex(String hex) {
        byte[] ret = null;
        if (hex != null) {
            // Spaces are removed first, so "1A 2b" becomes "1A2b" and decodes to the two bytes
            // 0x1A and 0x2B; an odd remaining length leaves the result null.
            String cleaned = hex.replaceAll(" ", "");
            if (cleaned.length() % 2 == 0) {
                ret = new byte[cleaned.length() / 2];
                for (int i = 0; i < cleaned.length() / 2; i++) {
                    char highNibbleChar = cleaned.charAt(i * 2);
                    char lowNibbleChar = cleaned.charAt(i * 2 + 1);
                    byte high = hexDigitValue(highNibbleChar);
                    byte low = hexDigitValue(lowNibbleChar);
                    // One bad digit anywhere discards the whole partly filled array.
                    if (high < 0 || low < 0) {
                        return null;
                    }
                    ret[i] = (byte) ((high << 4) + low);
                }
            }
        }
        return ret;
    }

    static byte[] decrypt3DES(byte[] key, byte[] data) {
        try {
            // A null or empty key or data yields an empty array instead of an exception.
            if (key == null || key.length == 0) {
                return new byte[0];
            }
            if (data == null || data.length == 0) {
                return new byte[0];
            }

            if (data.length % 8 != 0) {
                // Zero bytes round the length up to the next multiple of 8, since CBC with
                // NoPadding accepts only whole 8-byte blocks: 13 bytes become 16.
                byte[] padded = new byte[(int) Math.ceil(data.length/8.0)*8 - data.length + data.length];
                System.arraycopy(data, 0, padded, 0, data.length);
                data = padded;
            }
            // The 24-byte DESede key is bytes 0-15 followed by bytes 0-7 again, so the key needs
            // at least 16 bytes and only those 16 are used.
            byte[] keyTripled = new byte[24];
            System.arraycopy(key, 0, keyTripled, 0, 16);
            System.arraycopy(key, 0, keyTripled, 16, 8);

            IvParameterSpec zeroIv = new IvParameterSpec(new byte[8]);

            SecretKeySpec keySpec = new SecretKeySpec(keyTripled, "DESede");

            Cipher decipher = Cipher.getInstance("DESede/CBC/NoPadding");

            decipher.init(Cipher.DECRYPT_MODE, keySpec, zeroIv);

            return decipher.doFinal(data);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch  (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    static String hexToString(String hex) {
        String ret = null;
        if (hex != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hex.length(); i += 2) {
                // Reads two hex characters per output character: "41" parses to 65 and appends
                // 'A'; an odd length or a non-hex pair throws.
                String pair = hex.substring(i, i+2);
                int asciiCode = Integer.parseInt(pair, 16);
                sb.append((char) asciiCode);
            }
            ret = sb.toString();
        }
        return ret;
    }

    static String bytesToString(byte[] arr, int start, int length) {
        String ret = null;
        if (arr != null && arr.length != 0 && start + length <= arr.length) {
            ret = new String();
            for (int i = start; i < start + length; i++) {
                byte nextByte = arr[i];
                // Only bytes 1..127 are kept: zeros and every byte of 0x80 or above, which are
                // negative as Java bytes, are skipped.
                if (nextByte > 0) {
                    ret += (char) nextByte;
                }
            }

        }
        return ret;
    }
}
