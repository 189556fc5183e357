/*
 * Schedules and cancels an InactivityTimerTask on the object returned by the zzoc service's
 * iIi1(). The last posted task is kept in pendingTask so that cancel can remove it.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class InactivityTimer {
    public final zzoc host;
    public InactivityTimerTask pendingTask;

    public InactivityTimer(zzoc service) {
        Objects.requireNonNull(service);
        this.host = service;
    }

    public final void cancel() {
        zzoc service = this.host;
        service.iI丨LLL1();
        InactivityTimerTask inactivityTimerTask = this.pendingTask;
        // Only the task from the latest schedule call is removed, and pendingTask is not cleared
        // afterwards.
        if (inactivityTimerTask != null) {
            service.iIi1().removeCallbacks(inactivityTimerTask);
        }
        service.IL1Iii.llliI().iIlLiL.ILil(false);
        service.IL丨丨l(false);
    }

    public final void schedule(long delayMillis) {
        zzoc service = this.host;
        this.pendingTask = new InactivityTimerTask(this, service.IL1Iii.Ilil().currentTimeMillis(), delayMillis);
        // The post delay is a fixed 2000 ms, while delayMillis and the start time travel inside
        // the task.
        service.iIi1().postDelayed(this.pendingTask, 2000L);
    }
}
