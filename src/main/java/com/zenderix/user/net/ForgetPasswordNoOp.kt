/*
 * Provides a password-reset hook whose invocation does nothing at all.
 */
package com.zenderix.user.net

object ForgetPasswordNoOp {
    operator fun invoke() { /* no-op */ }
}
