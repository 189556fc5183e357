/*
 * Emptiness checks that treat a null collection as empty; isNullOrEmpty is the same test under a
 * second name.
 */
package com.jalvilia.util;

import java.util.Collection;

/**
 * Null-safe collection checks.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        // The null test short-circuits, so isEmpty is never called on null.
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }
}
