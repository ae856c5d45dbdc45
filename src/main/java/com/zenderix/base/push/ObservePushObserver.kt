/*
 * A lifecycle hook that cleans up a push Observer. Both lateinit fields must be set before the
 * owner's destroy event, which unregisters the observer from InkrPushReceiver and detaches this
 * hook from the lifecycle.
 */
package com.zenderix.base.push

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.jpush.android.api.CustomMessage

internal class ObservePushObserver : DefaultLifecycleObserver {
    lateinit var observer: Observer<CustomMessage>
    lateinit var lifecycleOwner: LifecycleOwner


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        InkrPushReceiver.observers.remove(observer)
        lifecycleOwner.lifecycle.removeObserver(this)
    }

}
