/*
 * Completes a Fido2PrivilegedApiClient task from a Status and PendingIntent callback.
 * TaskUtil.setResultOrApiException makes the PendingIntent the result on a successful status, and
 * otherwise fails the task with an ApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PrivilegedIntentCallback extends zzl {
    public final TaskCompletionSource completer;

    public PrivilegedIntentCallback(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // The PendingIntent is handed over unwrapped, unlike the callbacks that wrap it in zzi.
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completer);
    }
}
