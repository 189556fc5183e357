package com.google.android.gms.cast;

import java.util.List;

public final class zzbr implements Runnable {
    public final I1I_2 holder;
    public final int statusCode;

    public zzbr(I1I_2 holder, int i) {
        this.holder = holder;
        this.statusCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        I1I_2 holder = this.holder;
        // 3 is passed before notifying. Each zzq then receives the code through
        // onConnectionSuspended under the list's lock.
        zzbt.丨lL(holder.丨丨丨丨, 3);
        int i = this.statusCode;
        synchronized (zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
            for (zzq callback : (List<zzq>) zzbt.丨iI丨丨LLl(holder.丨丨丨丨)) {
                callback.onConnectionSuspended(i);
            }
        }
    }
}
