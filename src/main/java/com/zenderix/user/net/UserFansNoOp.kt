package com.zenderix.user.net

/**
 * Empty no-argument callback; invoking it has no effect on anything.
 */
internal class UserFansNoOp : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
