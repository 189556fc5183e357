package com.google.android.gms.cast;

import java.util.List;

public final class zzbr implements Runnable {
    public final I1I_2 丨丨丨丨;
    public final int L11丨;

    public zzbr(I1I_2 holder, int i) {
        this.丨丨丨丨 = holder;
        this.L11丨 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        I1I_2 holder = this.丨丨丨丨;
        // 3 is passed before notifying. Each zzq then receives the code through
        // onConnectionSuspended under the list's lock.
        zzbt.丨lL(holder.丨丨丨丨, 3);
        int i = this.L11丨;
        synchronized (zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
            for (zzq callback : (List<zzq>) zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
                callback.onConnectionSuspended(i);
            }
        }
    }
}
