/*
 * Remote call that invokes zzl on the client's service and then completes the task with a null
 * result.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbi implements RemoteCall {
    public static final zzbi INSTANCE = new zzbi();

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzx client = (zzx) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Logger logger = zzbt.I11L;
        ((zzag) client.getService()).zzl();
        // The task is completed only after zzl returns; an exception from zzl propagates without
        // setting a result.
        taskCompletionSource.setResult(null);
    }
}
