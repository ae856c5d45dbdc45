package com.zenderix.user.net

/**
 * Does nothing when invoked; fits wherever a no-argument Unit callback is required.
 */
internal class PostMomentNoOp : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
