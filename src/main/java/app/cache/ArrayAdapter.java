/*
 * Lets callers measure, size, allocate and tag arrays of one element type.
 */
package app.cache;

public interface ArrayAdapter {
    int getArrayLength(Object array);
    int getElementSize();
    Object newArray(int len);
    String getTag();
}
