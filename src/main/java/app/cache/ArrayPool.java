/*
 * Pools int[] and byte[] arrays so they can be handed out again instead of allocated. put files an
 * array in groupedMap under a Key (length plus class) from keyPool, counts that length in the
 * class's TreeMap in sortedSizes, adds its bytes to currentSize, then evicts down to maxSize. get
 * picks the smallest pooled length at or above the request, and getArrayFor takes that array out
 * of groupedMap or allocates one. groupedMap, sortedSizes and currentSize must change together;
 * get, put and clearAll hold the instance lock while doing so.
 */
package app.cache;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Pool that allocates primitive arrays of varying lengths/types and re-uses them to avoid
 * garbage collection.
 */
public final class ArrayPool {
    public final GroupedLinkedMap groupedMap = new GroupedLinkedMap();
    public final KeyPool keyPool = new KeyPool();
    /**
     * For each array class, maps a pooled length to how many arrays of that length are pooled; it
     * is sorted so get can use ceilingKey.
     */
    public final Map<Class<?>, NavigableMap<Integer, Integer>> sortedSizes = new HashMap<Class<?>, NavigableMap<Integer, Integer>>();
    public final Map<Class<?>, ArrayAdapter> arrayPools = new HashMap<Class<?>, ArrayAdapter>();

    /**
     * maxSize and currentSize are in bytes, counted as length times the adapter's element size.
     */
    public final int maxSize;
    public int currentSize;

    public ArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public final void evictToSizeLimit() {
        evictUntil(maxSize);
    }

    /**
     * Removes all arrays from the pool.
     */
    public synchronized void clearAll() {
        evictUntil(0);
    }

    /**
     * While currentSize is over the target, removes the entry from groupedMap.removeOldest() and
     * takes its bytes and its length count off; a target of 0 empties the pool.
     */
    public final void evictUntil(int size) {
        while (currentSize > size) {
            Object evicted = groupedMap.removeOldest();
            ArrayAdapter evictedArrayAdapter = getArrayPoolFor(evicted);
            int evictedArrayLength = evictedArrayAdapter.getArrayLength(evicted);
            currentSize -= evictedArrayLength * evictedArrayAdapter.getElementSize();
            decrementSize(evictedArrayAdapter.getArrayLength(evicted), evicted.getClass());

            if (Log.isLoggable(evictedArrayAdapter.getTag(), Log.VERBOSE)) {
                evictedArrayAdapter.getTag();
                evictedArrayAdapter.getArrayLength(evicted);
            }
        }
    }

    /**
     * With maxSize 1000, a 500-byte array passes and a 501-byte one does not.
     */
    public final boolean isSmallEnough(int size) {
        return size <= maxSize / 2;
    }

    /**
     * Returns an array of the given type with a length of at least size, re-using a pooled
     * array when a suitable one is available.
     *
     * @param size      The minimum length of the requested array.
     * @param arrayType The array type.
     */
    public <T> T get(int size, Class<T> arrayType) {
        synchronized (this) {
            // Smallest pooled length of at least size, or null when none of this class is pooled.
            Integer possibleSize = getSizeMap(arrayType).ceilingKey(size);
            final Key key;
            // A longer array is used only if it is at most eight times the request or isLowMemory
            // is true: asking for 100 takes a pooled 800, but takes 900 only in the second case;
            // otherwise the key keeps the exact length.
            if (isEligibleSize(size, possibleSize)) {
                key = keyPool.get(possibleSize, arrayType);
            } else {
                key = keyPool.get(size, arrayType);
            }
            return getArrayFor(key, arrayType);
        }
    }

    public final boolean isEligibleSize(int requestedSize, Integer possibleSize) {
        return possibleSize != null
                && (isLowMemory() || possibleSize <= requestedSize * 8);
    }

    /**
     * Integer division: with maxSize 1000, currentSize 500 gives 2 (true) and 501 gives 1 (false);
     * the zero test comes first, so the division never sees 0.
     */
    public final boolean isLowMemory() {
        return currentSize == 0 || maxSize / currentSize >= 2;
    }

    public final <T> T getArrayFor(Key key, Class<T> arrayType) {
        final ArrayAdapter arrayPool = getArrayPool(arrayType);
        Object result = getFromGroupedMap(key);
        // A pooled hit has its bytes and length count removed so the bookkeeping matches
        // groupedMap; a miss allocates key.size elements, which may be the longer length chosen by
        // get.
        if (result != null) {
            currentSize -= arrayPool.getArrayLength(result) * arrayPool.getElementSize();
            decrementSize(arrayPool.getArrayLength(result), arrayType);
        }
        if (result == null) {
            if (Log.isLoggable(arrayPool.getTag(), Log.VERBOSE)) {
                arrayPool.getTag();
                int requestedSize = key.size;
            }

            result = arrayPool.newArray(key.size);
        }
        return (T) result;
    }

    /**
     * Builds and caches an adapter on first use; for any class other than int[] or byte[] it calls
     * okio.Iu4e28iL_2.IL1Iii with a message naming the type and returns null.
     */
    public final ArrayAdapter getArrayPool(Class<?> arrayType) {
        ArrayAdapter arrayAdapter = arrayPools.get(arrayType);
        if (arrayAdapter == null) {
            if (arrayType.equals(int[].class)) {
                arrayAdapter = new IntArrayAdapter();
            } else if (arrayType.equals(byte[].class)) {
                arrayAdapter = new ByteArrayAdapter();
            } else {
                okio.Iu4e28iL_2.IL1Iii("No array pool found for: ".concat(arrayType.getSimpleName()));
                return null;
            }
            arrayPools.put(arrayType, arrayAdapter);
        }
        return arrayAdapter;
    }

    public final Object getFromGroupedMap(Key key) {
        return groupedMap.get(key);
    }

    /**
     * Puts the array into the pool. If the array takes more than half of the pool's maximum
     * size, ignores the array.
     *
     * @param array The array to return.
     * @param <T>   The type of the array want to pool.
     */
    public synchronized <T> void put(T array) {
        Class<T> arrayClass = (Class<T>) array.getClass();
        ArrayAdapter arrayAdapter = getArrayPool(arrayClass);
        int size = arrayAdapter.getArrayLength(array);
        // Holds the byte size (element size times length), the unit used by the limit and
        // currentSize.
        int arrayLength = arrayAdapter.getElementSize() * size;

        // Arrays over half of maxSize bytes are dropped before any pool state changes.
        if (!isSmallEnough(arrayLength)) {
            return;
        }

        Key key = keyPool.get(size, arrayClass);

        groupedMap.put(key, array);

        NavigableMap<Integer, Integer> sizes = getSizeMap(arrayClass);
        Integer current = sizes.get(key.size);
        sizes.put(key.size, current == null ? 1 : current + 1);
        currentSize += arrayLength;

        evictToSizeLimit();
    }

    public final NavigableMap<Integer, Integer> getSizeMap(Class<?> arrayClass) {
        NavigableMap<Integer, Integer> result = sortedSizes.get(arrayClass);
        if (result == null) {
            result = new TreeMap<Integer, Integer>();
            sortedSizes.put(arrayClass, result);
        }
        return result;
    }

    /**
     * Throws NullPointerException when the length has no count. A count of 1 is removed, not kept
     * at 0, so ceilingKey never offers an empty length.
     */
    public final void decrementSize(int size, Class<?> arrayClass) {
        NavigableMap<Integer, Integer> sizes = getSizeMap(arrayClass);
        Integer current = sizes.get(size);
        if (current == null) {
            throw new NullPointerException("Tried to decrement empty size"
                    + ", size: " + size
                    + ", this: " + this);
        }

        if (current == 1) {
            sizes.remove(size);
        } else {
            sizes.put(size, current - 1);
        }
    }

    public final ArrayAdapter getArrayPoolFor(Object array) {
        return getArrayPool(array.getClass());
    }

    public static final class KeyPool extends BasePool {
        /**
         * Reuses a Key from the base pool and overwrites both fields, so no old values carry over.
         */
        public Key get(int size, Class<?> arrayClass) {
            Key result = (Key) get();
            result.init(size, arrayClass);
            return result;
        }

        @Override
        public Key create() {
            return new Key(this);
        }
    }

    /**
     * Key for groupedMap. Two keys are equal when their lengths match and they hold the same Class
     * object, and hashCode uses the same two fields.
     */
    public static final class Key implements Poolable {
        public final KeyPool keyPool;
        public int size;
        public Class<?> arrayClass;

        public Key(KeyPool keyPool) {
            this.keyPool = keyPool;
        }

        @Override
        public void recycle() {
            keyPool.put(this);
        }

        public void init(int size, Class<?> arrayClass) {
            this.size = size;
            this.arrayClass = arrayClass;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                return size == other.size && arrayClass == other.arrayClass;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = size;
            result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Key{"
                    + "size=" + size
                    + "array=" + arrayClass
                    + '}';
        }
    }
}
