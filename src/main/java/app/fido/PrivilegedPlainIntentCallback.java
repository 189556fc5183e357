/*
 * Completes a Fido2PrivilegedApiClient task from a Status and PendingIntent callback. On a
 * successful status, TaskUtil sets the bare PendingIntent as the task's result; on any other
 * status, it fails the task with an ApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PrivilegedPlainIntentCallback extends zzl {
    public final TaskCompletionSource completer;

    public PrivilegedPlainIntentCallback(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // The PendingIntent goes through without wrapping, so a caller receives the PendingIntent
        // itself.
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completer);
    }
}
