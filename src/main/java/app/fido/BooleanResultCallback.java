/*
 * Completes a Fido2ApiClient task from a boolean-or-error callback. zzb sets the task's result to
 * the boxed boolean, and zzc fails the task with an ApiException that wraps the Status.
 */
package app.fido;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback extends zzd {
    public final TaskCompletionSource completer;

    public BooleanResultCallback(Fido2ApiClient fido2ApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(boolean z) {
        // setResult throws if the task is already complete, whereas zzc uses trySetException,
        // which ignores a later completion.
        this.completer.setResult(Boolean.valueOf(z));
    }

    @Override
    public final void zzc(Status status) {
        this.completer.trySetException(new ApiException(status));
    }
}
