package report;

import android.util.Log;

/** Records errors that were caught and handled, so they show in the log instead of vanishing. */
public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        Log.e("ErrorReporter", "handled error", throwable);
    }
}
