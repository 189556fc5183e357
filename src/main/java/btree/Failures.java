/*
 * Throws with prefix, index and value joined without separators, so ("slot ", 3, "x") gives "slot
 * 3x".
 */
package btree;

public final class Failures {

    public static void failWith(String prefix, int index, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(index).append(value).toString());
    }
}
