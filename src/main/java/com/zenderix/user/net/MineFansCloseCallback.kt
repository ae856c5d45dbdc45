/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.zenderix.user.net

object MineFansCloseCallback : () -> Unit {
    override fun invoke() = Unit
}
