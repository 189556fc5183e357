/*
 * Throws Kotlin's NoWhenBranchMatchedException on every call, so it never returns normally.
 */
package app.core.support;

import kotlin.NoWhenBranchMatchedException;

public final class NoWhenBranchKt {
    public static final void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
