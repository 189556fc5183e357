/*
 * Completes a Fido2ApiClient task from a Status and PendingIntent callback.
 * TaskUtil.setResultOrApiException sets the PendingIntent as the result when the status is
 * successful, and otherwise fails the task with an ApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentResultCallback extends zzq {
    public final TaskCompletionSource completer;

    public IntentResultCallback(Fido2ApiClient fido2ApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // The PendingIntent is passed as it is; the wrapped variants put it inside a zzi first.
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completer);
    }
}
