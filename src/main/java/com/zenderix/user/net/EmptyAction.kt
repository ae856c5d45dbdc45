/*
 * Stateless no-op function object that can be passed wherever a () -> Unit callback is needed.
 */
package com.zenderix.user.net

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
