/*
 * Mutable counter that pre-increments, so a start value of 5 yields 6 first.
 */
package firestore.internal;

/**
 * Simple incrementing sequence numbers.
 */
public class SequenceCounter {
  public long value;

  public SequenceCounter(long initial) {
    this.value = initial;
  }

  public long next() {
    return ++value;
  }
}
