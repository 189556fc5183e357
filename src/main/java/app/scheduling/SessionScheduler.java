package app.scheduling;

import org.greenrobot.greendao.Iu4e28L;

import rx.Scheduler;

/**
 * Holds a {@link Iu4e28L} together with an optional scheduler.
 *
 * @see ScheduledWrapper
 */
public class SessionScheduler extends SchedulerHolder {

    public final Iu4e28L session;

    /**
     * Without a scheduler argument, the inherited scheduler field stays null for this object's
     * whole lifetime.
     */
    public SessionScheduler(Iu4e28L session) {
        this.session = session;
    }

    public SessionScheduler(Iu4e28L session, Scheduler scheduler) {
        super(scheduler);
        this.session = session;
    }

}
