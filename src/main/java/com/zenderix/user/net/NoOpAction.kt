/*
 * Singleton () -> Unit that does nothing, usable as a default callback.
 */
package com.zenderix.user.net

/**
 * ========================================================
 * @describe 空操作 lambda
 * ========================================================
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
