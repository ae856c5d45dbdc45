/*
 * Binds an integer request state to a button and its progress view. The three public functions are
 * the same binding under different names, and each one suspends in collect until the coroutine
 * that collects is cancelled.
 */
package com.zenderix.user.viewext

import android.view.View
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows a get-code request state: 0 while the request is in flight shows the progress in place
 * of the button, 1 (idle) shows the button again. Suspends for as long as the caller's scope lives.
 */
suspend fun StateFlow<Int>.bindCountdown(button: View?, progress: View?) {
    collect {
        // Any value other than 0 counts as idle, so states above 1 also show the button, and a
        // null view is skipped.
        button?.visibility = if (it == 0) View.INVISIBLE else View.VISIBLE
        progress?.visibility = if (it == 0) View.VISIBLE else View.GONE
    }
}

suspend fun flowUntilReachCounts(flow: StateFlow<Int>, button: View?, progress: View?) =
    flow.bindCountdown(button, progress)

suspend fun handleOrderButtonState(flow: StateFlow<Int>, button: View?, progress: View?) =
    flow.bindCountdown(button, progress)
