/*
 * Abstract base that keeps a zzic service for its subclasses and users, and forwards two controls
 * to the object returned by service.I1I(). pauseCollection goes to iI丨LLL1 and resumeCollection to
 * l丨Li1LL, with no state kept here beyond the service.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

public abstract class MeasurementBase implements MeasurementHost {

    /**
     * The field is public, and SessionStartTask and SynchronousValueTask read it straight from a
     * base instance to reach the service.
     */
    public final zzic service;

    public MeasurementBase(zzic service) {
        Preconditions.lIi丨I(service);
        this.service = service;
    }

    /**
     * SessionStartTask calls this before it records engagement, so the forward to iI丨LLL1 happens
     * ahead of the timestamp reads.
     */
    public void pauseCollection() {
        this.service.I1I().iI丨LLL1();
    }

    public void resumeCollection() {
        this.service.I1I().l丨Li1LL();
    }

    @Override
    public final zzhz getTaskExecutor() {
        throw null;
    }

    @Override
    public final zzae getEventManager() {
        throw null;
    }

    @Override
    public final zzgu getAppConfig() {
        throw null;
    }

    @Override
    public final Clock getClock() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }
}
