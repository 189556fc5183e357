package util.buffer;

import java.util.Arrays;

public abstract class CharArrays {
    public static final char[] EMPTY_CHARS = new char[0];
    public static final char[] EMPTY_CHARS_ALIAS = EMPTY_CHARS;
    public static final char[][] EMPTY_CHAR_MATRIX = new char[0][0];

    public static final boolean equal(char[] cs1, char[] cs2) {
        return Arrays.equals(cs1, cs2);
    }

    public static final char[] concat(char[] cs1, char[] cs2) {
        if (cs1 == null) {
            return cs2;
        }
        if (cs2 == null) {
            return cs1;
        }
        int length = cs1.length;
        int length2 = cs2.length;
        char[] result = new char[length + length2];
        System.arraycopy(cs1, 0, result, 0, length);
        System.arraycopy(cs2, 0, result, length, length2);
        return result;
    }

    public static final char[] concat3(char[] cs1, char[] cs2, char[] cs3) {
        if (cs1 == null) {
            return concat(cs2, cs3);
        }
        if (cs2 == null) {
            return concat(cs1, cs3);
        }
        if (cs3 == null) {
            return concat(cs1, cs2);
        }
        int length = cs1.length;
        int length2 = cs2.length;
        int length3 = cs3.length;
        char[] result = new char[length + length2 + length3];
        System.arraycopy(cs1, 0, result, 0, length);
        System.arraycopy(cs2, 0, result, length, length2);
        System.arraycopy(cs3, 0, result, length2 + length, length3);
        return result;
    }

    public static boolean startsWith(char[] cs, char c) {
        return cs.length > 0 && cs[0] == c;
    }

    public static final int indexOfChar(char c, char[] source) {
        for (int i = 0; i < source.length; i++) {
            if (c == source[i]) {
                return i;
            }
        }
        return -1;
    }

    /** Copies source[start, end); an end of -1 means the array's length. Returns null for an invalid range. */
    public static final char[] copyRange(char[] source, int start, int end) {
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
