/*
 * Remote call that invokes zzf on the client's bound service and then completes the task with a
 * null result.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzba implements RemoteCall {
    public static final zzba INSTANCE = new zzba();

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzx client = (zzx) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Logger logger = zzbt.I11L;
        ((zzag) client.getService()).zzf();
        // Reached only when zzf returns normally; a RemoteException from it leaves the task unset
        // here and propagates to the caller.
        taskCompletionSource.setResult(null);
    }
}
