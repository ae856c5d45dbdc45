package com.zenderix.user.net

/**
 * Callback that does nothing, usable wherever a no-argument Unit function is expected.
 */
internal class FeedNoOp : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
