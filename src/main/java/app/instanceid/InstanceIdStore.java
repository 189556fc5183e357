/*
 * Reads an instance ID and a token synchronously from the preferences datastore
 * com.google.android.gms.appid, whose token keys use an app ID resolved once from the FirebaseApp
 * at construction. getId prefers a stored ID string and otherwise derives one by hashing a stored
 * RSA public key. getToken tries per-sender token keys and unwraps JSON-encoded values. Missing
 * entries and parse failures yield null.
 */
package app.instanceid;

import android.util.Base64;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.firebase.datastorage.JavaDataStorage;
import com.google.firebase.FirebaseApp;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the instance ID and token stored in the "com.google.android.gms.appid" datastore.
 */
public class InstanceIdStore {

    public final JavaDataStorage storage;
    public final String appId;

    public InstanceIdStore(FirebaseApp firebaseApp) {
        storage = new JavaDataStorage(firebaseApp.Ll丨1(), "com.google.android.gms.appid");

        appId = resolveAppId(firebaseApp);
    }

    /**
     * Returns the first looked-up value when it is non-null. Otherwise a value starting with "1:"
     * or "2:" must split into exactly four colon-separated parts and yields its second part, e.g.
     * "1:123:android:abc" gives "123". A wrong part count or an empty second part gives null, and
     * any other value is returned unchanged.
     */
    public static String resolveAppId(FirebaseApp firebaseApp) {
        String gaeProjectId = firebaseApp.LlLI1().I丨L();

        if (gaeProjectId != null) {
            return gaeProjectId;
        }

        String gcmSenderId = firebaseApp.LlLI1().I1I();
        if (gcmSenderId.startsWith("1:") || gcmSenderId.startsWith("2:")) {
            String[] parts = gcmSenderId.split(":");
            if (parts.length != 4) {
                return null;
            }
            String appId = parts[1];
            if (appId.isEmpty()) {
                return null;
            }
            return appId;
        } else {
            return gcmSenderId;
        }
    }

    /**
     * Hashes the X.509 encoding with SHA-1, then encodes only the first 8 of its 20 bytes as
     * URL-safe Base64 without padding or wrapping, giving 11 characters; the result is null if
     * SHA-1 is unavailable.
     */
    public static String createIdFromPublicKey(PublicKey publicKey) {
        byte[] X509EncodedPublicKey = publicKey.getEncoded();
        try {
            byte[] prefix = MessageDigest.getInstance("SHA1").digest(X509EncodedPublicKey);
            // first byte keeps its low nibble, offset by 0x70
            prefix[0] = (byte) ((prefix[0] & 0x0F) + 0x70 & 0xFF);
            // For example, a first digest byte of 0xA5 becomes 0x75 before encoding.
            String id = Base64.encodeToString(prefix, 0, 8, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            return id;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static final Preferences.Key publicKeyKey = PreferencesKeys.stringKey("|S||P|");
    public static final Preferences.Key installationIdKey = PreferencesKeys.stringKey("|S|id");

    public static final String[] senders = {"*", "FCM", "GCM", ""};

    /**
     * App ID "123" and sender "FCM" give the key "|T|123|FCM".
     */
    public final Preferences.Key tokenKey(String appId, String sender) {
        return PreferencesKeys.stringKey("|T|" + appId + "|" + sender);
    }

    public final PublicKey parsePublicKey(String publicKey) {
        try {
            byte[] publicKeyBytes = Base64.decode(publicKey, Base64.URL_SAFE);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(publicKeySpec);
        } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
            e.toString();
        }
        return null;
    }

    public final String parseTokenFromJson(String tokenJson) {
        try {
            JSONObject token = new JSONObject(tokenJson);
            return token.getString("token");
        } catch (JSONException e) {
            return null;
        }
    }

    public final String getIdFromStoredKey() {
        String publicKey = storage.getSync(publicKeyKey, null);
        if (publicKey == null) {
            return null;
        }
        PublicKey key = parsePublicKey(publicKey);
        if (key == null) {
            return null;
        }
        String id = createIdFromPublicKey(key);
        return id;
    }

    /**
     * The first sender in order with a non-empty value decides the result. Later senders are not
     * tried even when that value is JSON without a readable "token" field, which gives null.
     */
    public String getToken() {
        for (String sender : senders) {
            Preferences.Key tokenKey = tokenKey(appId, sender);
            String token = storage.getSync(tokenKey, null);
            if (token == null || token.isEmpty()) {
                continue;
            }
            if (token.startsWith("{")) {
                // token stored as a JSON object
                token = parseTokenFromJson(token);
            }
            return token;
        }
        return null;
    }

    public final String getStoredId() {
        return storage.getSync(installationIdKey, null);
    }

    /**
     * The public-key derivation runs only when no ID string is stored.
     */
    public String getId() {
        String storedId = getStoredId();
        if (storedId != null) {
            return storedId;
        }
        return getIdFromStoredKey();
    }
}
