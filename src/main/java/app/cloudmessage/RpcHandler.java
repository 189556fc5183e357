/*
 * A Handler bound to the given Looper that passes every incoming Message to the Rpc it wraps, so
 * each message is processed on that Looper's thread.
 */
package app.cloudmessage;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.internal.cloudmessaging.zzv;

import java.util.Objects;

public final class RpcHandler extends zzv {
    public final Rpc rpc;

    public RpcHandler(Rpc rpc, Looper looper) {
        super(looper);
        // A null rpc fails here with NullPointerException at construction, rather than on the
        // first message.
        this.rpc = Objects.requireNonNull(rpc);
    }

    @Override
    public final void handleMessage(Message message) {
        this.rpc.I丨iL(message);
    }
}
