package com.zenderix.user.net

/**
 * Stateless callback that ignores its call, for a required () -> Unit.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
