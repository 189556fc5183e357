/*
 * Throws Kotlin's KotlinNothingValueException on every call, so it never returns normally.
 */
package app.core.support;

import kotlin.KotlinNothingValueException;

public final class NothingThrowKt {
    public static final void throwNothing() {
        throw new KotlinNothingValueException();
    }
}
