/*
 * Internal helpers for flow code: a do-nothing two-argument suspend lambda, a main-thread guard
 * and a channel send that never throws.
 */
package com.zenderix.base.utils

import android.os.Looper
import androidx.annotation.RestrictTo
import kotlinx.coroutines.channels.SendChannel

/**
 * Suspend function taking two arguments that does nothing.
 */
internal val noOpSuspendFunction: suspend (Any, Any) -> Unit = { _, _ -> }

/**
 * Checks that it's called from the main thread.
 *
 * @throws IllegalStateException if not
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun checkMainThread() {
    // A thread with no looper gets null here, so it fails the check too.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        throw IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name)
    }
}
/**
 * Sends [value], catching and ignoring any exception; returns false if sending failed.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun <E> SendChannel<E>.trySendSafely(value: E): Boolean {
    return try {
        // A full or closed channel yields a failed result, so false covers both a failed result
        // and any throw.
        trySend(value).isSuccess
    } catch (exception: Throwable) {
        false
    }
}
