/*
 * Adapts byte arrays to ArrayAdapter, with a casting length lookup and one byte per element.
 */
package app.cache;

public final class ByteArrayAdapter implements ArrayAdapter {
    public int getLength(byte[] array) {
        return array.length;
    }

    @Override
    public int getArrayLength(Object array) {
        // Throws ClassCastException unless given a byte[].
        return getLength((byte[]) array);
    }

    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public byte[] newArray(int len) {
        return new byte[len];
    }

    public final String getTag() {
        return "ByteArrayPool";
    }
}
