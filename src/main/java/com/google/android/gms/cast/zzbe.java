/*
 * Remote call that first passes the owning zzbt's IL1Iii value to the service's 丨ll丨I11I and then
 * calls zze on the same service.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbe implements RemoteCall {
    public final zzbt owner;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzx client = (zzx) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzag) client.getService()).丨ll丨I11I(this.owner.IL1Iii);
        ((zzag) client.getService()).zze();
        // The null result is set only after both service calls return; if either throws
        // RemoteException the task is not completed here.
        taskCompletionSource.setResult(null);
    }

    public zzbe(zzbt owner) {
        this.owner = owner;
    }
}
