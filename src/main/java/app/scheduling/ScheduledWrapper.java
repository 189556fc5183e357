package app.scheduling;

import rx.Scheduler;

/**
 * Holds a {@link org.greenrobot.greendao.IL1Iii_2} together with an optional scheduler.
 *
 * @see SessionScheduler
 */
public class ScheduledWrapper extends SchedulerHolder {

    public final org.greenrobot.greendao.IL1Iii_2 delegate;

    public ScheduledWrapper(org.greenrobot.greendao.IL1Iii_2 delegate, Scheduler scheduler) {
        super(scheduler);
        this.delegate = delegate;
    }

    /**
     * Same as passing a null scheduler. The delegate is stored as given, with no null check.
     */
    public ScheduledWrapper(org.greenrobot.greendao.IL1Iii_2 delegate) {
        this(delegate, null);
    }

}
