package com.jalvilia.util;

import com.example.mvvm.utils.CipherUtil;

/**
 * Decrypts a chapter's paragraphContent with the key the chapter carries (its secret, Base64
 * decoded). The server encrypts the paragraph list's JSON with the same DES scheme as requests.
 */
public abstract class ContentDecryptor {

    public static String decrypt(String key, String content) throws Exception {
        return CipherUtil.DesCipher.decrypt(content, key);
    }
}
