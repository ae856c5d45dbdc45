/*
 * Lifecycle observer that, when its owner is destroyed, unregisters one preference change listener
 * and then removes itself from the lifecycle. The caller must assign prefs, listener and lifecycle
 * before the destroy event arrives, and the other callbacks only pass through to the defaults.
 */
package com.zenderix.base.utils

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ListenerLifecycleObserver : DefaultLifecycleObserver {
    lateinit var prefs: SharedPreferences
    lateinit var listener: SharedPreferences.OnSharedPreferenceChangeListener
    lateinit var lifecycle: Lifecycle
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Reading any of the three lateinit fields here throws
        // UninitializedPropertyAccessException if it was never assigned.
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        //移除本观察者
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
