/*
 * Completes a Fido2ApiClient task from a Status and PendingIntent callback. When the status
 * succeeds, the bare PendingIntent becomes the task's result; otherwise TaskUtil fails the task
 * with an ApiException built from the status.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlainIntentCallback extends zzq {
    public final TaskCompletionSource completer;

    public PlainIntentCallback(Fido2ApiClient fido2ApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // No wrapping is applied here, so a successful caller receives the PendingIntent itself.
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completer);
    }
}
