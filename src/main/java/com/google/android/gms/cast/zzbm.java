package com.google.android.gms.cast;

/**
 * Defers passing the stored message to zzbt.LlIl丨, for the holder's session, until run is called.
 */
public final class zzbm implements Runnable {
    public final I1I_2 丨丨丨丨;
    public final com.google.android.gms.cast.internal.zza L11丨;

    public zzbm(I1I_2 holder, com.google.android.gms.cast.internal.zza message) {
        this.丨丨丨丨 = holder;
        this.L11丨 = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzbt.LlIl丨(this.丨丨丨丨.丨丨丨丨, this.L11丨);
    }
}
