/*
 * Adapts a plain Kotlin function into a LiveData Observer that passes each changed value straight
 * to that function.
 */
package com.jalvilia.page.bookCity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ShortCityFragmentObserver<T>
constructor(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function compare equal, whatever their class, which keeps
        // equals consistent with hashCode.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
