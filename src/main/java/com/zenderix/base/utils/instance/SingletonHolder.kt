/*
 * Uses double-checked locking: the volatile field lets a built instance be read without locking,
 * and the recheck under synchronized stops two threads from both calling creator.
 */
package com.zenderix.base.utils.instance

/**
 * Companion base for a class with one instance made from an argument: the first get(arg) builds
 * it with creator, later calls return that same instance whatever their argument.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun get(arg: A): T = instance ?: synchronized(this) {
        // Example: get(a) followed by get(b) returns the object built from a both times.
        instance ?: creator(arg).also { instance = it }
    }
}
