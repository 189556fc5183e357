/*
 * Runnable that reacts to a ConnectionResult on behalf of a zznf listener, working on the
 * listener's zznl. It first passes null to 丨丨丨丨. For any error code other than 7777 it calls I丨Ii
 * at once. For 7777 it schedules a ServiceStartTask wrapping this runnable after a delay read from
 * configuration.
 */
package app.measurement;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class RetryOnConnectionFailure implements Runnable {
    public final ConnectionResult connectionResult;
    public final zznf listener;

    public RetryOnConnectionFailure(zznf zznfVar, ConnectionResult connectionResult2) {
        this.connectionResult = connectionResult2;
        Objects.requireNonNull(zznfVar);
        this.listener = zznfVar;
    }

    @Override
    public final void run() {
        zznl zznlVar = this.listener.LlIl丨;
        zznlVar.丨丨丨丨(null);
        if (this.connectionResult.getErrorCode() != 7777) {
            zznlVar.I丨Ii();
        } else if (zznlVar.L11丨() == null) {
            zznlVar.LlIl丨(Executors.newScheduledThreadPool(1));
            // The delay is zzfy.LI丨l read with a null argument, unboxed from Long and applied in
            // milliseconds.
            zznlVar.L11丨().schedule(new ServiceStartTask(this), ((Long) zzfy.LI丨l.ILil(null)).longValue(), TimeUnit.MILLISECONDS);
        } else {
            zznlVar.L11丨().schedule(new ServiceStartTask(this), ((Long) zzfy.LI丨l.ILil(null)).longValue(), TimeUnit.MILLISECONDS);
        }
    }
}
