/*
 * Delivers a text message to the callback registered for its namespace in the zzbt's iIi1 map, or
 * logs and drops it when no callback is registered.
 */
package com.google.android.gms.cast;

import java.util.Map;

public final class zzbp implements Runnable {
    public final I1I_2 holder;
    public final String namespace;
    public final String message;

    public zzbp(I1I_2 holder, String str, String str2) {
        this.holder = holder;
        this.namespace = str;
        this.message = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        I1I_2 holder = this.holder;
        Map map = holder.丨丨丨丨.iIi1;
        String str = this.namespace;
        Cast.MessageReceivedCallback messageReceivedCallback = null;
        // Only the lookup holds the map's lock; the callback runs after the lock is released, so a
        // slow callback does not block other code synchronizing on the map.
        synchronized (map) {
            messageReceivedCallback = (Cast.MessageReceivedCallback) holder.丨丨丨丨.iIi1.get(str);
        }
        if (messageReceivedCallback != null) {
            String str2 = this.message;
            messageReceivedCallback.onMessageReceived(zzbt.llI(holder.丨丨丨丨), str, str2);
        } else {
            zzbt.l1IIi1丨().IL1Iii("Discarded message for unknown namespace '%s'", str);
        }
    }
}
