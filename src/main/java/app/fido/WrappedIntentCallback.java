/*
 * Completes a Fido2ApiClient task from a Status and PendingIntent callback. The PendingIntent is
 * wrapped in a new zzi, so a successful status makes that zzi the task's result; otherwise
 * TaskUtil fails the task with an ApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WrappedIntentCallback extends zzq {
    public final TaskCompletionSource completer;

    public WrappedIntentCallback(Fido2ApiClient fido2ApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // A zzi is created on every call, including error callbacks where TaskUtil does not use
        // it.
        TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.completer);
    }
}
