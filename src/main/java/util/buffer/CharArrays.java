/*
 * Helpers for char arrays: shared empty constants, equality, concatenation of two or three arrays,
 * a first-character test, a linear search and a bounds-checked range copy. The concat methods
 * treat null as absent and return the other argument itself, not a copy, when one side is null.
 */
package util.buffer;

import java.util.Arrays;

public abstract class CharArrays {
    public static final char[] EMPTY_CHARS = new char[0];
    /**
     * Refers to the same array instance as EMPTY_CHARS.
     */
    public static final char[] EMPTY_CHARS_ALIAS = EMPTY_CHARS;
    public static final char[][] EMPTY_CHAR_MATRIX = new char[0][0];

    public static final boolean equal(char[] first, char[] second) {
        // Arrays.equals treats two nulls as equal and a null against an array as unequal.
        return Arrays.equals(first, second);
    }

    public static final char[] concat(char[] first, char[] second) {
        // When either side is null, the other array is returned as is, so writes to the result
        // change the caller's array. If both are null, the result is null.
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        int firstLength = first.length;
        int secondLength = second.length;
        char[] result = new char[firstLength + secondLength];
        System.arraycopy(first, 0, result, 0, firstLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);
        return result;
    }

    public static final char[] concat3(char[] first, char[] second, char[] third) {
        // A null argument reduces this to concat of the other two, so concat3(null, null, c)
        // returns c itself.
        if (first == null) {
            return concat(second, third);
        }
        if (second == null) {
            return concat(first, third);
        }
        if (third == null) {
            return concat(first, second);
        }
        int firstLength = first.length;
        int secondLength = second.length;
        int thirdLength = third.length;
        char[] result = new char[firstLength + secondLength + thirdLength];
        System.arraycopy(first, 0, result, 0, firstLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);
        // The third array starts after both earlier ones: with lengths 2, 3 and 4 it lands at
        // index 5 of a 9-char result.
        System.arraycopy(third, 0, result, secondLength + firstLength, thirdLength);
        return result;
    }

    public static boolean startsWith(char[] cs, char c) {
        // An empty array gives false, and a null array throws NullPointerException.
        return cs.length > 0 && cs[0] == c;
    }

    public static final int indexOfChar(char c, char[] source) {
        // Returns the index of the first occurrence, or -1 if the character is absent.
        for (int i = 0; i < source.length; i++) {
            if (c == source[i]) {
                return i;
            }
        }
        return -1;
    }

    /** Copies source[start, end); an end of -1 means the array's length. Returns null for an invalid range. */
    public static final char[] copyRange(char[] source, int start, int end) {
        // copyRange({'a','b','c','d'}, 1, -1) copies indices 1 to 3 and gives {'b','c','d'}. A
        // start equal to end gives an empty array.
        if (end == -1) {
            end = source.length;
        }
        if (start > end) {
            return null;
        }
        if (start < 0) {
            return null;
        }
        if (end > source.length) {
            return null;
        }
        int len = end - start;
        char[] result = new char[len];
        System.arraycopy(source, start, result, 0, len);
        return result;
    }
}
