/*
 * Builds a keyset for an alias string and uses it. The keyset is built under the preference name
 * GenericIdpKeyset and tied to an android-keystore master key URI that includes the alias. It can
 * then write the keyset out as Base64 or decrypt Base64 ciphertext with the keyset's zzbs
 * primitive. getInstance caches the last instance in a static field and replaces it when a
 * different alias is requested. If building fails, keysetHandle stays null, and both
 * serializeKeyset and decrypt return null.
 */
package app.auth;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzbn;
import com.google.android.gms.internal.firebase_auth_api.zzbs;
import com.google.android.gms.internal.firebase_auth_api.zzcl;
import com.google.android.gms.internal.firebase_auth_api.zzjj;
import com.google.android.gms.internal.firebase_auth_api.zzld;
import com.google.android.gms.internal.firebase_auth_api.zzlk;
import com.google.android.gms.internal.firebase_auth_api.zznl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Objects;

public final class KeysetCipher {
  public static KeysetCipher instance;
  public final String alias;
  public final zznl keysetHandle;

  public KeysetCipher(Context context, String str, boolean z) {
    zznl handle;
    this.alias = str;
    try {
      zzld.zza();
      zznl.zza builder = new zznl.zza()
          .zza(context, "GenericIdpKeyset",
              String.format("com.google.firebase.auth.api.crypto.%s", str))
          .zza(zzlk.zza);
      // The alias goes into both the preference key and the master key URI, so each alias gets its
      // own keyset and key.
      builder.zza(String.format("android-keystore://firebear_master_key_id.%s", str));
      handle = builder.zza();
    } catch (GeneralSecurityException | IOException e) {
      e.getMessage();
      handle = null;
    }
    this.keysetHandle = handle;
  }

  /**
   * A cached instance with the same alias is returned even if its keysetHandle is null, so a
   * failed build is not tried again until a different alias is requested.
   */
  public static KeysetCipher getInstance(Context context, String str) {
    KeysetCipher keysetCipher = instance;
    if (keysetCipher != null && Objects.equals(keysetCipher.alias, str)) {
      return instance;
    }
    KeysetCipher keysetCipher2 = new KeysetCipher(context, str, true);
    instance = keysetCipher2;
    return keysetCipher2;
  }

  public final String serializeKeyset() {
    if (this.keysetHandle == null) {
      return null;
    }
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    zzcl writer = zzbn.zza(byteArrayOutputStream);
    try {
      // Both this method and decrypt lock on the handle itself, so export and decryption never run
      // on it at the same time.
      synchronized (this.keysetHandle) {
        this.keysetHandle.zza().zzb().zza(writer);
      }
      // Flag 8 is URL_SAFE, the same flag decrypt uses to decode its input.
      return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 8);
    } catch (GeneralSecurityException | IOException e) {
      e.getMessage();
      return null;
    }
  }

  public final String decrypt(String str) {
    if (this.keysetHandle == null) {
      return null;
    }
    try {
      synchronized (this.keysetHandle) {
        zzbs aead = (zzbs) this.keysetHandle.zza().zza(zzjj.zza(), zzbs.class);
        // Input must be URL-safe Base64. Malformed input makes Base64.decode throw
        // IllegalArgumentException, which the catch below does not handle. The second argument to
        // zza is null, and the resulting bytes are decoded as UTF-8.
        return new String(aead.zza(Base64.decode(str, 8), null), StandardCharsets.UTF_8);
      }
    } catch (GeneralSecurityException e) {
      e.getMessage();
      return null;
    }
  }
}
