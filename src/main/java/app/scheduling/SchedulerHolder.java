package app.scheduling;

import rx.Scheduler;

/** Base class for SessionScheduler and ScheduledWrapper. Holds a reference to a scheduler. */
public abstract class SchedulerHolder {

    public final Scheduler scheduler;

    /**
     * Leaves scheduler null, and since the field is final it can never be set later.
     */
    public SchedulerHolder() {
        scheduler = null;
    }

    public SchedulerHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

}
