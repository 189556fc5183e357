/*
 * Converts a Firebase AuthCredential into a zzajg object for an optional tenant. It tests the
 * credential's runtime type and passes it to that credential class's static converter, which is
 * iIlL1 or, for zzc, iI1L1丨Ll. The checks run in a fixed order and the first match wins. A
 * credential type that none of the checks match reaches the IL1Iii call with an error message, and
 * if that call returns, the method yields null.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zzc;

import okio.Iu4e28iL_2;

public abstract class CredentialConverter {
    /**
     * tenant may be null; it is handed unchanged to whichever converter matches.
     */
    public static zzajg convert(@NonNull AuthCredential authCredential, @Nullable String tenant) {
        Preconditions.lIi丨I(authCredential);
        if (authCredential instanceof GoogleAuthCredential) {
            return GoogleAuthCredential.iIlL1((GoogleAuthCredential) authCredential, tenant);
        }
        if (authCredential instanceof FacebookAuthCredential) {
            return FacebookAuthCredential.iIlL1((FacebookAuthCredential) authCredential, tenant);
        }
        if (authCredential instanceof TwitterAuthCredential) {
            return TwitterAuthCredential.iIlL1((TwitterAuthCredential) authCredential, tenant);
        }
        if (authCredential instanceof GithubAuthCredential) {
            return GithubAuthCredential.iIlL1((GithubAuthCredential) authCredential, tenant);
        }
        if (authCredential instanceof PlayGamesAuthCredential) {
            return PlayGamesAuthCredential.iIlL1((PlayGamesAuthCredential) authCredential, tenant);
        }
        if (authCredential instanceof zzc) {
            return zzc.iI1L1丨Ll((zzc) authCredential, tenant);
        }
        // Reached only when every instanceof test has failed.
        Iu4e28iL_2.IL1Iii("Unsupported credential type.");
        return null;
    }
}
