/*
 * LiveData that buffers each list set on it and delivers the backlog once. setValue raises the
 * pending flag, appends to eventList and publishes the flattened buffer. The first observer
 * callback that clears the flag empties the buffer and receives the combined list.
 */
package com.example.mvvm.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvents<T>: MutableLiveData<List<T>>() {
    private val pending = AtomicBoolean(false)
    private val eventList = ArrayList<List<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in List<T>>) {
        // 只有存在未分发的事件时才通知观察者
        super.observe(owner) { t -> dispatchPendingEvent(this,observer, t) }
    }

    @MainThread
    override fun setValue(t: List<T>?) {
        pending.set(true)
        if (t != null) {
            eventList.add(t)
        }
        // With no active observer, setting [a] then [b] publishes [a, b] once one becomes active.
        super.setValue(eventList.flatten())
    }

    companion object {
        private fun <T> dispatchPendingEvent(
            events: SingleLiveEvents<T>,
            observer: Observer<in List<T>>,
            list: List<T>
        ) {
            // compareAndSet lets one observer consume each pending batch; the others skip it.
            if (events.pending.compareAndSet(true, false)) {
                // 分发后清空已缓存的事件
                events.eventList.clear()
                observer.onChanged(list)
            }
        }
    }
}
