/*
 * Remote call that invokes zzq on the client's service and reports success by completing the task
 * with Boolean.TRUE.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbf implements RemoteCall {
    public static final zzbf INSTANCE = new zzbf();

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzx client = (zzx) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Logger logger = zzbt.I11L;
        ((zzag) client.getService()).zzq();
        // Unlike the null results of the similar calls, callers receive TRUE here, but only after
        // zzq returns without throwing.
        taskCompletionSource.setResult(Boolean.TRUE);
    }
}
