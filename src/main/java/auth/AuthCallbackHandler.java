/*
 * Routes two callback interfaces to one FirebaseAuth instance. A loaded user and its zzaia value
 * are passed to lI丨II with both flags true, and a status carrying one of three specific codes
 * triggers Ll丨1.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

import authinternal.StatusCallback;
import authinternal.UserLoadedListener;

public final class AuthCallbackHandler implements StatusCallback, UserLoadedListener {
    public final FirebaseAuth auth;

    public AuthCallbackHandler(FirebaseAuth firebaseAuth) {
        Objects.requireNonNull(firebaseAuth);
        this.auth = firebaseAuth;
    }

    @Override
    public final void onUserLoaded(zzaia zzaia, FirebaseUser firebaseUser) {
        this.auth.lI丨II(firebaseUser, zzaia, true, true);
    }

    @Override
    public final void onStatus(Status status) {
        int statusCode = status.getStatusCode();
        // Any other status code, including success, is ignored.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
            this.auth.Ll丨1();
        }
    }
}
