/*
 * Completes a Fido2PrivilegedApiClient task from a Status and PendingIntent callback. The
 * PendingIntent is wrapped in a new zzi before TaskUtil.setResultOrApiException, so a success
 * yields the zzi and a failure yields an ApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PrivilegedWrappedIntentResultCallback extends zzl {
    public final TaskCompletionSource completer;

    public PrivilegedWrappedIntentResultCallback(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // Wrapping happens before the status is checked, so a zzi is created even on the error
        // path.
        TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.completer);
    }
}
