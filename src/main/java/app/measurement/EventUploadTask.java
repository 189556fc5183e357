/*
 * Runnable that hands a zzjl event to the zzlj service in two steps. First comes i丨1I1I1l with the
 * event alone, then ILL丨Ii with the event, the stored time, a fixed false and the forced flag.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class EventUploadTask implements Runnable {
    public final boolean forced;

    public final zzlj service;

    public final zzjl event;
    public final long time;

    public EventUploadTask(zzlj service, zzjl event, long time, boolean forced) {
        this.event = event;
        this.time = time;
        this.forced = forced;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        zzlj service = this.service;
        zzjl event = this.event;
        // This call comes first, and ILL丨Ii then receives the same event object.
        service.i丨1I1I1l(event);
        boolean forced = this.forced;
        // The third argument is always false here, so forced is the only flag that differs between
        // tasks.
        service.ILL丨Ii(event, this.time, false, forced);
    }
}
