/*
 * Writes the nested children of a status depth-first to a PrintWriter or a PrintStream. For each
 * child it prints its message after "Contains: ", then its exception's stack trace if one is
 * present, and then recurses into that child's own children. The top status's own message is never
 * printed. For children A and B, where A has a child A1, the output order is A, A1, B.
 */
package app.runtime;

import java.io.PrintStream;
import java.io.PrintWriter;

import status.BTreeException;

public abstract class StatusPrinter
{
  public StatusPrinter() {}
  
  public static void printStatusToWriter(BTreeException status, PrintWriter printerWriter)
  {
    BTreeException[] nestedProblems = status.getChildren();
    // A null or empty children array ends this branch of the recursion.
    if ((nestedProblems == null) || (nestedProblems.length == 0)) {
      return;
    }
    for (int i = 0; i < nestedProblems.length; i++) {
      printerWriter.println("Contains: " + nestedProblems[i].getMessage());
      // Only the writer variant flushes, once after each child's message line.
      printerWriter.flush();
      Throwable t = nestedProblems[i].getException();
      if (t != null) {
        t.printStackTrace(printerWriter);
      }
      printStatusToWriter(nestedProblems[i], printerWriter);
    }
  }
  
  public static void printStatusToStream(BTreeException status, PrintStream printStream)
  {
    BTreeException[] nestedProblems = status.getChildren();
    // Uses the same end condition as the writer variant, with null or no children.
    if ((nestedProblems == null) || (nestedProblems.length == 0)) {
      return;
    }
    for (int i = 0; i < nestedProblems.length; i++) {
      printStream.println("Contains: " + nestedProblems[i].getMessage());
      Throwable t = nestedProblems[i].getException();
      if (t != null) {
        t.printStackTrace(printStream);
      }
      printStatusToStream(nestedProblems[i], printStream);
    }
  }
}
