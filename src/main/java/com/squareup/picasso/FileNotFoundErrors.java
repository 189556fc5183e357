/*
 * Throws a FileNotFoundException whose message is message directly followed by details, with no
 * separator.
 */
package com.squareup.picasso;

import java.io.FileNotFoundException;

public final class FileNotFoundErrors
{

  public static void throwFileNotFound(String message, Object details)
    throws FileNotFoundException
  {
    throw new FileNotFoundException(message + details);
  }

}
