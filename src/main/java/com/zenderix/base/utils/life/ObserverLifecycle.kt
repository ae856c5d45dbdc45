/*
 * Every callback has an empty body, so an observer overrides only the ones it needs.
 */
package com.zenderix.base.utils.life

/**
 * Lifecycle callbacks that BaseActivity and BaseFragment pass on to their observers.
 */
interface ObserverLifecycle {
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
