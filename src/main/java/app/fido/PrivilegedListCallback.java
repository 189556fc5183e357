/*
 * Completes a Fido2PrivilegedApiClient task from a list-or-error callback. zzb sets the received
 * List as the result exactly as passed, and zzc fails the task with an ApiException that wraps the
 * Status.
 */
package app.fido;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class PrivilegedListCallback extends zzf {
    public final TaskCompletionSource completer;

    public PrivilegedListCallback(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(List list) {
        // setResult throws if the task is already complete, whereas zzc's trySetException ignores
        // a second completion.
        this.completer.setResult(list);
    }

    @Override
    public final void zzc(Status status) {
        this.completer.trySetException(new ApiException(status));
    }
}
