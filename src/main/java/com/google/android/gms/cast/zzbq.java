package com.google.android.gms.cast;

public final class zzbq implements Runnable {
    public final I1I_2 丨丨丨丨;
    public final int L11丨;

    public zzbq(I1I_2 holder, int i) {
        this.丨丨丨丨 = holder;
        this.L11丨 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Forwards the int code unchanged to onApplicationDisconnected.
        zzbt.丨丨(this.丨丨丨丨.丨丨丨丨).onApplicationDisconnected(this.L11丨);
    }
}
