package com.zenderix.user.net

/**
 * Stateless callback with no effect, for places requiring a () -> Unit.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
