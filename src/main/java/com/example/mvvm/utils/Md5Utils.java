package com.example.mvvm.utils;

/**
 * Hash of the User-Agent signature.
 */
public abstract class Md5Utils {

    /**
     * MD5 of text as lowercase hex.
     */
    public static String hash(String text) {
        return CipherUtil.DigestUtil.digest(text);
    }
}
