/*
 * Runnable that, when run, passes the zzbt reachable through the holder and the stored zzab
 * message to zzbt.I丨iL.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzab;

public final class zzbl implements Runnable {
    public final I1I_2 holder;
    public final zzab message;

    public zzbl(I1I_2 holder, zzab message) {
        this.holder = holder;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzbt.I丨iL(this.holder.丨丨丨丨, this.message);
    }
}
