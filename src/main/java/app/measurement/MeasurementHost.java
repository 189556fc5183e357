/*
 * Gives delayed tasks, such as InactivityDisconnectTask through its DelayedTask superclass, access
 * to the context, clock, zzae, zzgu and zzhz they need.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;

public interface MeasurementHost {
    Context getContext();
    Clock getClock();
    zzae getEventManager();
    zzgu getAppConfig();
    zzhz getTaskExecutor();
}
