package report;

import android.util.Log;

/** Records errors that were caught and handled, so they show in the log instead of vanishing. */
public class EventQueue {
    private static final EventQueue INSTANCE = new EventQueue();

    public static EventQueue getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        Log.e("EventQueue", "handled error", throwable);
    }
}
