package com.sky.sea.util;

import android.content.Context;
import android.text.TextUtils;

import com.example.mvvm.utils.CipherUtil;

/**
 * Key material of a request's signature (the "Key" field).
 */
public abstract class EncodeUtil {

    /**
     * The signing key of one request: the MD5 hex of the token followed by the MD5 of the request
     * JSON, so it changes with both. "error" when there is no token to sign with.
     */
    public static String getauthJson(Context context, String json, String md5, String token) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(md5)) {
            return "error";
        }
        return CipherUtil.DigestUtil.digest(token + md5);
    }
}
