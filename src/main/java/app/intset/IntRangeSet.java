package app.intset;

public 
class IntRangeSet {
  /**
   * A set of int ranges.
   */
  public int ranges[];
  /**
   * Counts used ints, two per inclusive [start, limit] range, not ranges.
   */
  public int size;

  public IntRangeSet() {
    // Starts writing into RangeConstants.ranges; ensureCapacity swaps in a new array only when
    // that one is too short.
    this.ranges = RangeConstants.ranges;
    this.size = 0;
  }

  public IntRangeSet(int[] pairs) {
    // The array is used as given, not copied, and every slot counts as filled.
    this.ranges = pairs;
    this.size = pairs.length;
  }

  /**
   * Compare two ranges.
   */
  public static int compareRange(final int[] ranges, int i1,
                           int start2, int limit2) {
    // Orders by start ascending, then by limit descending: against [5,7], [5,9] yields 7 - 9 = -2,
    // so it sorts first.
    int c = ranges[i1] - start2;
    return (c != 0) ? c : limit2 - ranges[i1 + 1];
  }

  /**
   * start and limit are indices of the first and last pair, both inclusive, and must be even.
   */
  public static void sortRanges(int[] ranges, int start, int limit) {
    // Rounding the middle down to even keeps the pivot on a pair start: 0 and 6 give 2.
    int incr = 2;

    // Quicksort over (start, end) pairs.
    int pivotStart = ranges[(start + limit) / 2 & ~1];
    int pivotLimit = ranges[((start + limit) / 2 & ~1) + 1];
    int i = start;
    int j = limit;
    while (i <= j) {
      // Invariants:
      //   ranges[k] <= pivot for k < i
      //   ranges[k] >= pivot for k > j
      while ( i < limit &&
             compareRange(ranges, i, pivotStart, pivotLimit) < 0) {
        i += incr;
      }
      while ( j > start &&
             compareRange(ranges, j, pivotStart, pivotLimit) > 0) {
        j -= incr;
      }
      // ranges[i] >= pivot, or i == limit.
      // ranges[j] <= pivot, or j == start.

      if (i <= j) {
        if (i != j) {
          // Both ints of a pair move together so start and limit stay matched.
          int temp = ranges[i]; ranges[i] = ranges[j]; ranges[j] = temp;
          temp = ranges[i+1]; ranges[i+1] = ranges[j+1]; ranges[j+1] = temp;
        }
        i += incr; j -= incr;
      }

      // Once i > j, only (start, j) and (i, limit) remain to be sorted.
    }

    if (start < j) {
      sortRanges(ranges, start, j);
    }
    if (i < limit) {
      sortRanges(ranges, i, limit);
    }
  }

  public final void ensureCapacity(int length) {
    if (ranges.length < length) {
      // Grows to at least twice size: size 4 asking for 6 gets 8; only the first size ints are
      // copied.
      int tmp[] = new int[length < 2 * size ? 2 * size : length];
      System.arraycopy(ranges, 0, tmp, 0, size);
      ranges = tmp;
    }
  }

  public IntRangeSet addPairs(int[] pairs) {
    for (int i = 0; i < pairs.length; i += 2)
      addRange(pairs[i], pairs[i + 1]);

    return this;
  }

  public IntRangeSet removePairs(int[] pairs) {
    // Adds each pair as a plain span, with no case variants.
    for (int i = 0; i < pairs.length; i += 2)
      addSpan(pairs[i], pairs[i + 1]);

    return this;
  }

  public IntRangeSet applyTable(int[][] array, int invert) {
    // A negative invert takes the complement of the table, anything else the table itself.
    return invert < 0 ? addInverseTable(array) : addTable(array);
  }

  public IntRangeSet applyPairs(int[] pairs, int invert) {
    return invert < 0 ? invertPairs(pairs) : removePairs(pairs);
  }

  public IntRangeSet applySpec(RangeSpec rangeSpec, boolean caseless) {
    int[] pairs = rangeSpec.pairs;

    if (caseless) {
      // Expands the pairs with case variants and sorts them, since invertPairs needs sorted,
      // non-overlapping input.
      pairs = new IntRangeSet()
                .addPairs(pairs)
                .normalize()
                .toIntArray();
    }

    return applyPairs(pairs, rangeSpec.invert);
  }

  /**
   * Add a range. Characters between 65 and 66639 are added together
   * with all of their case variants.
   */
  public IntRangeSet addRange(int start, int limit) {
    // A range covering the whole 65..66639 window goes in as one span without walking case
    // variants.
    if (start <= 65 && limit >= 66639) {
      return addSpan(start, limit);
    }

    if (limit >= 65 && start <= 66639) {
      // Parts outside the window are added as plain spans; only the inside is walked character by
      // character.
      if (start < 65) {
        addSpan(start, 64);
        start = 65;
      }
      if (limit > 66639) {
        addSpan(66640, limit);
        limit = 66639;
      }

      // The inner loop ends only when CaseClosure.next leads back to start.
      for (; start <= limit; start += 1) {
        addSpan(start, start);
        // walk the cycle of case variants back to the start character
        for (int other = CaseClosure.next(start); other != start; other = CaseClosure.next(other)) {
          addSpan(other, other);
        }
      }
      return this;
    }

    return addSpan(start, limit);
  }

  /**
   * Add a table of ranges. Each row holds start, end and step.
   */
  public IntRangeSet addTable(int[][] table) {
    for (int i = 0; i < table.length; i += 1) {
      final int[] row = table[i];
      final int start = row[0];
      final int limit = row[1];

      if (row[2] == 1) {
        addSpan(start, limit);
      } else {
        // Steps must be at least 1; a step of 0 never ends this loop.
        for (int elm = start; elm <= limit; elm += row[2]) {
          addSpan(elm, elm);
        }
      }
    }
    return this;
  }

  /**
   * Like addTable, but adds the complement of the table.
   */
  public IntRangeSet addInverseTable(int[][] table) {
    int start  = 0;
    for (int i = 0; i < table.length; i += 1) {
      final int[] row = table[i];
      final int begin = row[0];
      final int end = row[1];

      if (row[2] == 1) {
        // Rows must be ascending and non-overlapping; {{3,5,1}} adds 0..2 and then 6..1114111
        // below.
        if (start <= begin - 1) {
          addSpan(start, begin - 1);
        }
        start = end + 1;
      } else {
        for (int elm = begin; elm <= end; elm += row[2]) {
          if (start <= elm - 1) {
            addSpan(start, elm - 1);
          }
          start = elm + 1;
        }
      }
    }

    if (start <= 1114111) {
      addSpan(start, 1114111);
    }

    return this;
  }

  /**
   * Complement this set in place within 0..0x10FFFF.
   *
   * @return this set
   */
  public IntRangeSet complement() {
    // Needs normalized ranges; {[3,5]} becomes [0,2] and [6,1114111].
    int x  = 0;
    int lo = 0;
    for (int i = 0; i < size; i += 2) {
      int hi = ranges[i] - 1;
      int next = ranges[i + 1] + 1;
      if (lo <= hi) {
        // Writing in place is sound because x never passes i, and both ints of pair i are read
        // before this.
        ranges[x] = lo;
        ranges[x + 1] = hi;
        x += 2;
      }
      lo = next;
    }
    size = x;

    // Skipped when a range already ends at 1114111, since lo is then 1114112.
    if (lo <= 1114111) {
      ensureCapacity(size + 2);
      ranges[size++] = lo;
      ranges[size++] = 1114111;
    }

    return this;
  }

  public IntRangeSet addSpan(int start, int limit) {
    // Try to merge with one of the last two ranges before appending.
    if (size > 0) {
      // Only the last two ranges are checked, so the set stays unsorted and may overlap until
      // normalize.
      for (int i = 2; i <= 4; i += 2) {
        if (size >= i) {
          final int lo = ranges[size - i];
          final int hi = ranges[size - i + 1];

          // Overlapping or adjacent spans merge: [5,9] plus [10,12] gives [5,12].
          if (start <= hi + 1 && lo <= limit + 1) {
            if (start < lo) {
              ranges[size - i] = start;
            }

            if (limit > hi) {
              ranges[size - i + 1] = limit;
            }
            return this;
          }
        }
      }
    }

    ensureCapacity(size + 2);
    ranges[size++] = start;
    ranges[size++] = limit;

    return this;
  }

  /**
   * Add the complement of the given ranges.
   *
   * @param pairs being the set to be inverted, zero or more pairs
   * @return this set
   */
  public IntRangeSet invertPairs(int[] pairs) {
    int lo = 0;
    // pairs must be sorted and non-overlapping; an empty array adds all of 0..1114111.
    for (int i = 0; i < pairs.length; i += 2) {
      int hi = pairs[i] - 1;
      if (lo <= hi) {
        addSpan(lo, hi);
      }
      lo = pairs[i + 1] + 1;
    }

    if (lo <= 1114111) {
        this.addSpan(lo, 1114111);
    }

    return this;
  }

  /**
   * This routine sorts the ranges and merges them to a sequence
   * of _non-contiguous_, non-overlapping, in-order pairs.
   */
  public IntRangeSet normalize() {
    // Fewer than four ints means zero or one range, which is already normalized.
    if (size < 4) {
      return this;
    }

    sortRanges(ranges, 0, size - 2);
    int j = 2;

    for (int i = 2; i < size; i += 2) {
      final int lo = ranges[i];
      final int hi = ranges[i + 1];

      // Adjacent ranges also merge: [1,3], [4,6], [9,9] become [1,6], [9,9].
      if (lo <= ranges[j - 1] + 1) {
        if (hi > ranges[j - 1]) { // this contains or extends the previous range
          ranges[j - 1] = hi;
        }
      } else {
        ranges[j++] = lo;
        ranges[j++] = hi;
      }
    }
    size = j;
    return this;
  }

  public int[] toIntArray() {
    // When the buffer is exactly full, the backing array itself is returned, so writes to it
    // change this set.
    if (size != ranges.length) {
      int[] tmp = new int[size];
      System.arraycopy(ranges, 0, tmp, 0, size);
      return tmp;
    }

    return ranges;
  }

  public static String formatRanges(int[] ranges, int size) {
    // For example, {0x30,0x39, 0x5f,0x5f} prints as "[0x30-0x39 0x5f]".
    StringBuilder sb = new StringBuilder("[");
    for (int i = 0; i < size; i += 2) {
        if (i > 0) {
            sb.append(' ');
        }

      int start = ranges[i];
      int end = ranges[i + 1];

      if (start == end) {
          sb.append("0x");
          sb.append(Integer.toHexString(start));
      } else {
          sb.append("0x");
          sb.append(Integer.toHexString(start));
          sb.append("-0x");
          sb.append(Integer.toHexString(end));
      }
    }
    return sb.append(']').toString();
  }

  /**
   * @see Object#toString
   */
  @Override
  public String toString() {
    return formatRanges(ranges, size);
  }

  public IntRangeSet addAdjustedRange(int start, int flags) {
    // Bit 0 of flags selects adding case variants through addRange.
    if ((flags & 1) != 0) {
      return addRange(start, start);
    }

    return addSpan(start, start);
  }
}
