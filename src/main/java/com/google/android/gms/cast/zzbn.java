package com.google.android.gms.cast;

import java.util.List;

public final class zzbn implements Runnable {
    public final I1I_2 丨丨丨丨;
    public final int L11丨;

    public zzbn(I1I_2 holder, int i) {
        this.丨丨丨丨 = holder;
        this.L11丨 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        I1I_2 holder = this.丨丨丨丨;
        zzbt.L11丨(holder.丨丨丨丨);
        zzbt.丨lL(holder.丨丨丨丨, 1);
        int i = this.L11丨;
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
