/*
 * Runnable that passes its status code to onApplicationDisconnected on the object that zzbt.丨丨
 * returns for the holder's zzbt.
 */
package com.google.android.gms.cast;

public final class zzbq implements Runnable {
    public final I1I_2 holder;
    public final int statusCode;

    public zzbq(I1I_2 holder, int i) {
        this.holder = holder;
        this.statusCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzbt.丨丨(this.holder.丨丨丨丨).onApplicationDisconnected(this.statusCode);
    }
}
