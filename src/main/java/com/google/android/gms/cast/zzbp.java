package com.google.android.gms.cast;

import java.util.Map;

public final class zzbp implements Runnable {
    public final I1I_2 丨丨丨丨;
    public final String L11丨;
    public final String LlIl丨;

    public zzbp(I1I_2 holder, String str, String str2) {
        this.丨丨丨丨 = holder;
        this.L11丨 = str;
        this.LlIl丨 = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        I1I_2 holder = this.丨丨丨丨;
        Map map = holder.丨丨丨丨.iIi1;
        String str = this.L11丨;
        Cast.MessageReceivedCallback messageReceivedCallback = null;
        // The lock covers only the lookup. The callback runs outside it, so the map stays unlocked
        // while user code executes.
        synchronized (map) {
            messageReceivedCallback = (Cast.MessageReceivedCallback) holder.丨丨丨丨.iIi1.get(str);
        }
        if (messageReceivedCallback != null) {
            String str2 = this.LlIl丨;
            messageReceivedCallback.onMessageReceived(zzbt.llI(holder.丨丨丨丨), str, str2);
        } else {
            zzbt.l1IIi1丨().IL1Iii("Discarded message for unknown namespace '%s'", str);
        }
    }
}
