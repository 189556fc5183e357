/*
 * Assertion helpers that throw AssertionError. The message is built by String.format from a
 * template and arguments, then prefixed with "INTERNAL ASSERTION FAILED: ".
 */
package app.util;

import androidx.annotation.Nullable;

/**
 * Internal assertion helpers; messages are built with {@link String#format}.
 */
public abstract class Assertions2 {
  public static void assertTrue(boolean value, String template, Object... args) {
    if (!value) throw newAssertionError(template, args);
  }

  public static String formatMessage(String template, Object... args) {
    String message = String.format(template, args);
    return "INTERNAL ASSERTION FAILED: " + message;
  }

  /**
   * Throws instead of returning, so the throw written at each call site is never reached. The
   * return type only lets callers write throw.
   */
  public static AssertionError newAssertionError(String template, Object... args) {
    throw new AssertionError(formatMessage(template, args));
  }
  /**
   * Returns the same value, typed as Object, when it is non-null.
   */
  public static Object assertNotNull(@Nullable Object value, String template, Object... args) {
    if (value == null) throw newAssertionError(template, args);
    return value;
  }
}
