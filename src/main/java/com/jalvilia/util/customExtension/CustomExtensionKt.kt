/*
 * Registers a lifecycle-bound observer whose callback exceptions are caught and discarded instead
 * of escaping the dispatch. When a callback fails, the dispatching flag of that same LiveData
 * instance is reset through reflection.
 */
@file:JvmName("CustomExtensionKt")

package com.jalvilia.util.customExtension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.safeObserve(owner: LifecycleOwner, onChange: ((T) -> Unit)) {
    this.observe(owner) {
        // The receiver is passed along so that the catch block can reach that instance's field.
        invokeSafely(onChange, this, it)
    }
}

private fun <T> invokeSafely(function: (T) -> Unit, data: MutableLiveData<T>, o: T) {
    try {
        function(o)
    } catch (e: Exception) {
        // clear LiveData's internal dispatching flag after a failed observer call
        val declaredField = LiveData::class.java.getDeclaredField("mDispatchingValue")
        declaredField.isAccessible = true
        declaredField.setBoolean(data, false)
    }
}
