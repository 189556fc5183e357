// Stand-in for the app's API server (not available): the app's request protocol, server side.
package com.jalvilia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The scheme of the app's CipherUtil/EncodeUtil/Md5Utils: the body is the request JSON,
 * DES/CBC/PKCS5Padding (IV 12 34 56 78 90 AB CD EF, key = first 8 bytes of the key text), Base64.
 * Its field Key = DES(md5, key = md5hex(token + md5)), where md5 = md5hex of the same JSON with
 * Key "0" and token = the user's token when userid is set, else the app's sign key. The
 * User-Agent ends with "/" + md5hex(md5hex(rest) + salt).
 */
final class Protocol {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final byte[] IV = {18, 52, 86, 120, -112, -85, -51, -17};
    private static final Pattern KEY_FIELD = Pattern.compile("\"Key\":\"(?:[^\"\\\\]|\\\\.)*\"");
    private static final SecureRandom RANDOM = new SecureRandom();

    private Protocol() {
    }

    static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String desEncrypt(String plain, String key) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String desDecrypt(String base64, String key) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))), new IvParameterSpec(IV));
        return cipher;
    }

    /** The request body as JSON text: decrypted with the data key, or as sent when it is plain JSON. */
    static String openBody(String body, String dataKey) throws ApiError {
        String text = body.trim();
        if (text.startsWith("{")) {
            return text;
        }
        try {
            return desDecrypt(text, dataKey);
        } catch (Exception e) {
            throw new ApiError(1002, "The request could not be decrypted");
        }
    }

    /** The Key a request with this JSON must carry when signed with token. */
    static String signature(String jsonWithKeyZero, String token) {
        String md5 = md5(jsonWithKeyZero);
        return desEncrypt(md5, md5(token + md5));
    }

    /** True when key is the signature of json (whose Key field holds key) made with token. */
    static boolean checkKey(String json, String key, String token) {
        Matcher m = KEY_FIELD.matcher(json);
        while (m.find()) {
            String unsigned = json.substring(0, m.start()) + "\"Key\":\"0\"" + json.substring(m.end());
            if (signature(unsigned, token).equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** True when the User-Agent ends with the signature of the rest. */
    static boolean checkUserAgent(String userAgent, String salt) {
        if (userAgent == null) {
            return false;
        }
        int slash = userAgent.lastIndexOf('/');
        if (slash < 0) {
            return false;
        }
        String agent = userAgent.substring(0, slash);
        return md5(md5(agent) + salt).equals(userAgent.substring(slash + 1));
    }

    /** The reply envelope the app's BaseResponse reads. */
    static String reply(int code, String msg, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", GSON.toJsonTree(data));
        out.addProperty("url", "");
        return GSON.toJson(out);
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** Random text of letters and digits, for tokens, codes and chapter keys. */
    static String randomText(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) {
            out.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return out.toString();
    }

    /**
     * A chapter's paragraphs as the app's ChapterBean reads them: secret = Base64 of a fresh key,
     * paragraphContent = the paragraph list's JSON encrypted with that key.
     */
    static void encryptChapter(JsonObject chapter, Object paragraphs) {
        String key = randomText(8);
        chapter.addProperty("secret", Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8)));
        chapter.addProperty("paragraphContent", desEncrypt(GSON.toJson(paragraphs), key));
    }
}
