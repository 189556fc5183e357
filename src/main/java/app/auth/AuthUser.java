/*
 * Declares the user operations the SDK needs: registering an IdTokenListener, fetching TokenInfo
 * asynchronously as a Task with a refresh flag, and reading a uid that may be null.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import auth.TokenInfo;

public interface AuthUser {
    @KeepForSdk
    void addIdTokenListener(@NonNull IdTokenListener idTokenListener);

    @NonNull
    @KeepForSdk
    Task<TokenInfo> getAccessToken(boolean refresh);

    @Nullable
    String getUid();
}
