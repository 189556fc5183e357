/*
 * Completes a Fido2PrivilegedApiClient task from a Status and PendingIntent callback. The
 * PendingIntent is first wrapped in a new zzi, so on a successful status the task's result is that
 * zzi; otherwise TaskUtil fails the task with an ApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PrivilegedWrappedIntentCallback extends zzl {
    public final TaskCompletionSource completer;

    public PrivilegedWrappedIntentCallback(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // A new zzi is built on every callback, even when the status is an error and the wrapper
        // is discarded.
        TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.completer);
    }
}
