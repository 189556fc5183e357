/*
 * Runnable reporting a disconnect to the holder's zzbt: L11丨 runs, 1 goes to 丨lL, each zzq gets
 * onDisconnected with the code under the list's lock, then L丨1丨1丨I and L丨1l run, the latter with
 * the zzbt's IL1Iii.
 */
package com.google.android.gms.cast;

import java.util.List;

public final class zzbn implements Runnable {
    public final I1I_2 holder;
    public final int statusCode;

    public zzbn(I1I_2 holder, int i) {
        this.holder = holder;
        this.statusCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        I1I_2 holder = this.holder;
        zzbt.L11丨(holder.丨丨丨丨);
        zzbt.丨lL(holder.丨丨丨丨, 1);
        int i = this.statusCode;
        synchronized (zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
            for (zzq callback : (List<zzq>) zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
                callback.onDisconnected(i);
            }
        }
        zzbt.L丨1丨1丨I(holder.丨丨丨丨);
        zzbt session = holder.丨丨丨丨;
        zzbt.L丨1l(session, session.IL1Iii);
    }
}
