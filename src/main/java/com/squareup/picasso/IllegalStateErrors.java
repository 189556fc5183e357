/*
 * Throws an IllegalStateException whose message is message followed directly by details.
 */
package com.squareup.picasso;

public final class IllegalStateErrors
{

  public static void throwIllegalState(String message, Object details)
  {
    throw new IllegalStateException(message + details);
  }

}
