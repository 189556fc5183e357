/*
 * Completes a Fido2ApiClient task from a Status and PendingIntent callback. The PendingIntent is
 * wrapped in a new zzi and passed to TaskUtil.setResultOrApiException, which sets that zzi as the
 * result on success and otherwise fails the task with an ApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WrappedIntentResultCallback extends zzq {
    public final TaskCompletionSource completer;

    public WrappedIntentResultCallback(Fido2ApiClient fido2ApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // Wrapping happens before the status check, so a zzi is created even when the task ends in
        // an ApiException.
        TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.completer);
    }
}
