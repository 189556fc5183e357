/*
 * Runnable that, when run, hands the holder's zzbt and the stored zza message to zzbt.LlIl丨, and
 * does nothing else.
 */
package com.google.android.gms.cast;

public final class zzbm implements Runnable {
    public final I1I_2 holder;
    public final com.google.android.gms.cast.internal.zza message;

    public zzbm(I1I_2 holder, com.google.android.gms.cast.internal.zza message) {
        this.holder = holder;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzbt.LlIl丨(this.holder.丨丨丨丨, this.message);
    }
}
