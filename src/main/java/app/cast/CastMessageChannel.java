/*
 * Implements zzar by sending string messages over a zzr session and handing out request ids from a
 * shared counter. setSession must supply the session before IL1Iii can send. Until then, each send
 * takes the not-connected branch.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.zzbe;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.zzar;
import com.google.android.gms.cast.zzr;

import java.util.concurrent.atomic.AtomicLong;

public final class CastMessageChannel implements zzar {

    public zzr session;
    public final RemoteMediaClient client;
    public final AtomicLong requestId;

    public CastMessageChannel(RemoteMediaClient client) {
        this.client = client;
        // The seed is the low 16 bits of CastUtils.iI丨LLL1() times 10000. A value of 3 gives
        // 30000, and the largest seed is 655350000.
        this.requestId = new AtomicLong((CastUtils.iI丨LLL1() & 0xffffL) * 10000L);
    }

    @Override
    public final void IL1Iii(String namespace, String message, long requestId, String senderId) {
        if (session != null) {
            // The failure listener is given this channel and the caller's requestId.
            session.sendMessage(namespace, message).addOnFailureListener(new zzbe(this, requestId));
        } else {
            okio.u4e28lu4e28_2.IL1Iii("Device is not connected");
        }
    }

    public final void setSession(zzr session) {
        this.session = session;
    }

    @Override
    public final long zza() {
        // Returns the current id and then increments it atomically, so concurrent callers never
        // get the same id.
        return this.requestId.getAndIncrement();
    }
}
