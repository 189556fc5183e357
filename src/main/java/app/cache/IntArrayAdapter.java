/*
 * Adapts int arrays to ArrayAdapter; each element counts as 4 bytes, the size of a Java int.
 */
package app.cache;

public final class IntArrayAdapter implements ArrayAdapter {
    public int getLength(int[] array) {
        return array.length;
    }

    @Override
    public int getArrayLength(Object array) {
        // Throws ClassCastException unless given an int[].
        return getLength((int[]) array);
    }

    @Override
    public int getElementSize() {
        return 4;
    }

    @Override
    public int[] newArray(int len) {
        return new int[len];
    }

    public final String getTag() {
        return "IntegerArrayPool";
    }
}
