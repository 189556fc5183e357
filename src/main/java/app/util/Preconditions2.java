/*
 * Checks arguments and null values. Failures throw IllegalArgumentException or
 * NullPointerException, except in checkNotNullOrLog, which logs a Locale.US-formatted message
 * through ErrorLogger and returns null.
 */
package app.util;

import androidx.annotation.Nullable;

import java.util.Locale;

import okhttp3.ErrorLogger;

/**
 * Argument and null checks; messages are built with {@link String#format}.
 */
public abstract class Preconditions2 {

  /**
   * The message is formatted only when the check fails, so a passing check does no formatting.
   */
  public static void checkArgument(boolean expression, String format, Object... args) {
    if (!expression) throw new IllegalArgumentException(String.format(format, args));
  }

  public static Object checkNotNull(Object obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
    return obj;
  }

  /**
   * parameterName goes through String.valueOf, so a null name gives the message "null" instead of
   * failing.
   */
  public static Object checkNotNull(Object parameter, Object parameterName) {
    if (parameter == null) {
      throw new NullPointerException(String.valueOf(parameterName));
    }
    return parameter;
  }

  public static Object checkNotNullOrLog(@Nullable Object value, String message, Object... args) {
    if (value != null) {
      return value;
    }
    ErrorLogger.log(String.format(Locale.US, message, args));
    return null;
  }



}
