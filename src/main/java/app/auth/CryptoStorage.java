/*
 * Encrypts and decrypts strings with a keyset stored in shared preferences under a caller-chosen
 * key name. getInstance caches one instance and rebuilds it whenever a different key name is
 * requested. loadOrResetKeyset builds the keyset, and if the stored copy fails with a
 * GeneralSecurityException it discards it and tries once more. encrypt and decrypt use that keyset
 * to return Base64 text or UTF-8 text, and both return null instead of throwing when the keyset is
 * missing or the operation fails.
 */
package app.auth;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzbm;
import com.google.android.gms.internal.firebase_auth_api.zzdi;
import com.google.android.gms.internal.firebase_auth_api.zzdl;
import com.google.android.gms.internal.firebase_auth_api.zzjg;
import com.google.android.gms.internal.firebase_auth_api.zznl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Objects;

public final class CryptoStorage {
    /**
     * Only one instance is cached at a time, so alternating key names such as "a", "b", "a"
     * rebuilds the keyset on every call.
     */
    public static CryptoStorage cachedInstance;
    public final String identifier;
    public final zznl keyset;

    public CryptoStorage(String identifier, zznl keyset) {
        this.identifier = identifier;
        this.keyset = keyset;
    }

    public static zznl buildKeyset(Context context, String keyName) throws IOException, GeneralSecurityException {
        // Both the preference file name and the keystore URI include keyName, so each key name
        // gets its own stored keyset entry.
        return new zznl.zza().zza(context, "StorageCryptoKeyset", getKeysetPrefsName(keyName)).zza(zzdl.zzb).zza(String.format("android-keystore://firebear_main_key_id_for_storage_crypto.%s", keyName)).zza();
    }

    public static CryptoStorage getInstance(Context context, String keyName) {
        if (cachedInstance == null || !Objects.equals(cachedInstance.identifier, keyName)) {
            cachedInstance = new CryptoStorage(keyName, loadOrResetKeyset(context, keyName));
        }
        return cachedInstance;
    }

    /**
     * Returns null when no keyset can be built. An IOException gives up at once without clearing
     * anything; only a GeneralSecurityException triggers the reset and the single retry.
     */
    public static zznl loadOrResetKeyset(Context context, String keyName) {
        try {
            zzdi.zza();
            return buildKeyset(context, keyName);
        } catch (GeneralSecurityException | IOException e) {
            e.getMessage();
            // A broken keyset is dropped and rebuilt once.
            if (e instanceof GeneralSecurityException) {
                // Removing the "StorageCryptoKeyset" entry from the per-key preference file makes
                // the next build start without the stored keyset.
                context.getSharedPreferences(getKeysetPrefsName(keyName), 0).edit().remove("StorageCryptoKeyset").apply();
                try {
                    return buildKeyset(context, keyName);
                } catch (GeneralSecurityException | IOException e2) {
                    e2.getMessage();
                    return null;
                }
            }
            return null;
        }
    }

    public static String getKeysetPrefsName(String keyName) {
        return String.format("com.google.firebase.auth.api.crypto.%s", keyName);
    }

    /**
     * Expects NO_WRAP Base64 of data that encrypt produced; malformed Base64 or a failed
     * decryption returns null instead of throwing.
     */
    public final String decrypt(String ciphertext) {
        Preconditions.checkNotNull(ciphertext);
        zznl handle = this.keyset;
        if (handle == null) {
            return null;
        }
        try {
            // Locking on the keyset object serialises every encrypt and decrypt call that shares
            // this keyset.
            synchronized (handle) {
                zzbm aead = this.keyset.zza().zza(zzjg.zza(), zzbm.class);
                return new String(aead.zza(Base64.decode(ciphertext, 2), null), StandardCharsets.UTF_8);
            }
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * The ciphertext is Base64-encoded with flag 2 (NO_WRAP), so the result has no line breaks and
     * can be passed straight back to decrypt.
     */
    public final String encrypt(String plaintext) {
        Preconditions.checkNotNull(plaintext);
        zznl handle = this.keyset;
        if (handle == null) {
            return null;
        }
        try {
            synchronized (handle) {
                return Base64.encodeToString(this.keyset.zza().zza(zzjg.zza(), zzbm.class)
                        .zzb(plaintext.getBytes(StandardCharsets.UTF_8), null), 2);
            }
        } catch (GeneralSecurityException e) {
            e.getMessage();
            return null;
        }
    }
}
