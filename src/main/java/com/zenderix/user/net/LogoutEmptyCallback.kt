/*
 * A no-op zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.zenderix.user.net

internal object LogoutEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
