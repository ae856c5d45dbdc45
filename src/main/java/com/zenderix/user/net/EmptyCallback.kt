/*
 * Exposes a no-argument callback whose body does nothing when called.
 */
package com.zenderix.user.net

/**
 * 空回调
 */
internal val EmptyCallback: () -> Unit
    inline get() = { }
