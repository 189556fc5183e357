/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each value given to onChanged straight
 * to the wrapped function.
 */
package com.jalvilia.page.bookCity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BookCityFragmentSamObserver<T>(function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {
    private val function: (t: T) -> Unit
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter, not just this class, as long as the
        // delegates are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes by the delegate so that equal adapters hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    init {
        this.function = function
    }
}
