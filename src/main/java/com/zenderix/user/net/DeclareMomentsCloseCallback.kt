/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.zenderix.user.net

object DeclareMomentsCloseCallback : () -> Unit {
    override fun invoke() = Unit
}
