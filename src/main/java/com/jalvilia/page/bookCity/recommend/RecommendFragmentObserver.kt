/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it.
 */
package com.jalvilia.page.bookCity.recommend

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RecommendFragmentObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function.invoke(value)

    /**
     * Equality accepts any Observer that is also a FunctionAdapter and compares the wrapped
     * functions. Two adapters around the same function are therefore equal, and hashCode uses that
     * function to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
