/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding through the javax.crypto
 * Cipher API, using the fixed DES_IV and a key made from the given string's bytes. encrypt returns
 * the ciphertext as Base642 text and decrypt expects that text. The two are inverses only when
 * both sides use the same key string and the same platform default charset.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class DesCipher {
    /**
     * Eight bytes, the DES block size that CBC needs for its IV. Both methods share it, so
     * decryption uses the same IV as encryption.
     */
    private static final byte[] DES_IV = {18, 52, 86, 120, -112, -85, -51, -17};

    public static String decrypt(String encryptedText, String encryptionKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] cipherText = Base642.decode(encryptedText);
        IvParameterSpec ips = new IvParameterSpec(DES_IV);
        SecretKeySpec skeyspec = new SecretKeySpec(encryptionKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE. doFinal throws IllegalBlockSizeException when the decoded
        // length is not a multiple of eight, and BadPaddingException when the key or the data do
        // not produce valid padding.
        cipher.init(2, skeyspec, ips);
        byte[] plainText = cipher.doFinal(cipherText);
        return new String(plainText);
    }

    public static String encrypt(String unencryptedString, String encryptionKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ips = new IvParameterSpec(DES_IV);
        SecretKeySpec skeyspec = new SecretKeySpec(encryptionKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 always adds 1 to 8 bytes, so a 5-byte string gives
        // 8 bytes of ciphertext and an 8-byte string gives 16.
        cipher.init(1, skeyspec, ips);
        byte[] cipherText = cipher.doFinal(unencryptedString.getBytes());
        return Base642.encode(cipherText);
    }
}
