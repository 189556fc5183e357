/*
 * Callback that receives a zzaia response together with a FirebaseUser in a single call.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseUser;

public interface UserLoadedCallback {
    void onUserLoaded(zzaia response, FirebaseUser user);
}
