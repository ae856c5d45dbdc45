/*
 * Forwards every lifecycle event of an observed owner into a producer channel, silently dropping
 * events the channel rejects.
 */
package com.zenderix.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.channels.ProducerScope

internal class EventObserver : LifecycleObserver {
    /**
     * Must be assigned before the owner dispatches any event, or onEvent throws.
     */
    lateinit var producer: ProducerScope<Lifecycle.Event>

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        producer.trySendSafely(event)
    }
}
