/*
 * Remote call that keeps two strings from its constructor and hands them, after a null first
 * argument, to the owning zzbt's ll丨L1ii together with the client and the task.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbg implements RemoteCall {
    public final zzbt owner;
    public final String ILil;
    public final String I1I;

    public zzbg(zzbt owner, String str, String str2, String str3) {
        this.owner = owner;
        this.ILil = str2;
        this.I1I = str3;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        this.owner.ll丨L1ii(null, this.ILil, this.I1I, (zzx) obj, (TaskCompletionSource) obj2);
    }
}
