/*
 * Completes a Fido2PrivilegedApiClient task from a boolean-or-error callback. zzb stores the boxed
 * boolean as the result, and zzc fails the task with an ApiException that wraps the Status.
 */
package app.fido;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PrivilegedBooleanCallback extends zzd {
    public final TaskCompletionSource completer;

    public PrivilegedBooleanCallback(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(boolean z) {
        // setResult throws if the task already finished, while the error path uses trySetException
        // and ignores a late completion.
        this.completer.setResult(Boolean.valueOf(z));
    }

    @Override
    public final void zzc(Status status) {
        this.completer.trySetException(new ApiException(status));
    }
}
