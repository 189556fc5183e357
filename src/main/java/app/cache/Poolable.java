/*
 * Implemented by keys that GroupedLinkedMap recycles once it no longer holds them.
 */
package app.cache;

public interface Poolable {
    void recycle();
}
