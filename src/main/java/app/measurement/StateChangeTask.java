/*
 * Runnable that captures an old and a new zzlu with a timestamp and a force flag, and passes them
 * to zzmb.iIi1 on whichever thread runs it.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzmb;

import java.util.Objects;

public final class StateChangeTask implements Runnable {
    public final zzlu oldState;
    public final zzlu newState;
    public final long timestamp;
    public final boolean force;
    public final zzmb service;

    public StateChangeTask(zzmb zzmbVar, zzlu zzluVar, zzlu zzluVar2, long j, boolean z) {
        this.oldState = zzluVar;
        this.newState = zzluVar2;
        this.timestamp = j;
        this.force = z;
        Objects.requireNonNull(zzmbVar);
        this.service = zzmbVar;
    }

    @Override
    public final void run() {
        // This path always passes null as the last argument.
        this.service.iIi1(this.oldState, this.newState, this.timestamp, this.force, null);
    }
}
