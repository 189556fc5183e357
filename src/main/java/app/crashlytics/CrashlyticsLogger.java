/*
 * Holds one shared logger for the "FirebaseCrashlytics" tag, reached through getInstance. Each
 * level method only evaluates isLoggable, and each *Message variant forwards to it with a null
 * throwable.
 */
package app.crashlytics;

import android.util.Log;

/** Logger for the Crashlytics tag that only checks the log level; messages are not written. */
public class CrashlyticsLogger {

  public static final CrashlyticsLogger instance = new CrashlyticsLogger("FirebaseCrashlytics");
  public final String tag;
  public int level;

  public CrashlyticsLogger(String tag) {
    this.tag = tag;
    // The threshold starts at INFO, so verbose and debug checks fall through to Log.isLoggable for
    // the tag.
    this.level = Log.INFO;
  }

  public static CrashlyticsLogger getInstance() {
    return instance;
  }

  public final boolean isLoggable(int level) {
    // Passes when the threshold is at or below the requested level, or when Android enables that
    // level for the tag; with threshold INFO (4), a WARN (5) check passes at once.
    return this.level <= level || Log.isLoggable(tag, level);
  }

  public void verbose(String msg, Throwable throwable) {
    if (isLoggable(Log.VERBOSE)) {}
  }

  public void verboseMessage(String msg) {
    verbose(msg, null);
  }

  public void debug(String msg, Throwable throwable) {
    if (isLoggable(Log.DEBUG)) {}
  }

  public void debugMessage(String msg) {
    debug(msg, null);
  }

  public void info(String msg, Throwable throwable) {
    if (isLoggable(Log.INFO)) {}
  }

  public void infoMessage(String msg) {
    info(msg, null);
  }

  public void warn(String msg, Throwable throwable) {
    if (isLoggable(Log.WARN)) {}
  }

  public void warnMessage(String msg) {
    warn(msg, null);
  }

  public void error(String msg, Throwable throwable) {
    if (isLoggable(Log.ERROR)) {}
  }

  public void errorMessage(String msg) {
    error(msg, null);
  }
}
