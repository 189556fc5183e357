package com.squareup.picasso;

public final class ILil_2
{

  /**
   * Always throws an unchecked exception, with message and details joined with no separator.
   */
  public static void IL1Iii(String message, Object details)
  {
    throw new IllegalStateException(message + details);
  }

}
