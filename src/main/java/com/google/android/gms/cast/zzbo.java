package com.google.android.gms.cast;

import java.util.List;

public final class zzbo implements Runnable {
    public final I1I_2 holder;
    public final int statusCode;

    public zzbo(I1I_2 holder, int i) {
        this.holder = holder;
        this.statusCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        I1I_2 holder = this.holder;
        int i = this.statusCode;
        // Zero takes the first path with 2, two true flags and onConnected() on each callback, then
        // returns early. Any other code passes 1 and i to onConnectionFailed and ends with L丨1丨1丨I.
        if (i == 0) {
            zzbt.丨lL(holder.丨丨丨丨, 2);
            zzbt.丨丨丨丨(holder.丨丨丨丨, true);
            zzbt.il丨l丨(holder.丨丨丨丨, true);
            // Callbacks are iterated while holding the list's own monitor, the same lock zzbn and
            // zzbr take.
            synchronized (zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
                for (zzq callback : (List<zzq>) zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
                    callback.onConnected();
                }
            }
            return;
        }
        zzbt.丨lL(holder.丨丨丨丨, 1);
        synchronized (zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
            for (zzq callback2 : (List<zzq>) zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
                callback2.onConnectionFailed(i);
            }
        }
        zzbt.L丨1丨1丨I(holder.丨丨丨丨);
    }
}
