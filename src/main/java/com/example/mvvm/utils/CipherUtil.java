package com.example.mvvm.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Digest and cipher helpers of the request protocol. The replacement server (stubs/server) uses
 * the same scheme.
 */
public abstract class CipherUtil {

    public abstract static class DigestUtil {

        /**
         * MD5 of the UTF-8 bytes of text, as 32 lowercase hex digits.
         */
        public static String digest(String text) {
            try {
                byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder(hash.length * 2);
                for (byte b : hash) {
                    hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
                }
                return hex.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * DES/CBC/PKCS5Padding with the IV of app.crypto.DesCipher. The key is the first 8 bytes of
     * the key text (so it must have at least 8); text is UTF-8 and the cipher text standard
     * Base64.
     */
    public abstract static class DesCipher {
        private static final byte[] IV = {18, 52, 86, 120, -112, -85, -51, -17};

        public static String encrypt(String plainText, String key) throws Exception {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        }

        public static String decrypt(String cipherText, String key) throws Exception {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(cipherText.trim()));
            return new String(out, StandardCharsets.UTF_8);
        }

        private static Cipher cipher(int mode, String key) throws Exception {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))), new IvParameterSpec(IV));
            return cipher;
        }
    }
}
