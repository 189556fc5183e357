/*
 * Remote call that forwards its two stored strings, a null third argument, the client and the task
 * to the owning zzbt's IL丨丨l.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbd implements RemoteCall {
    public final zzbt owner;
    public final String ILil;
    public final String I1I;

    public zzbd(zzbt owner, String str, String str2, zzbu unused) {
        this.owner = owner;
        this.ILil = str;
        this.I1I = str2;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // Completing the task is left to IL丨丨l; accept itself sets no result.
        this.owner.IL丨丨l(this.ILil, this.I1I, null, (zzx) obj, (TaskCompletionSource) obj2);
    }
}
