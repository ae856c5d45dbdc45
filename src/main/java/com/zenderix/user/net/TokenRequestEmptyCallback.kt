/*
 * Supplies a no-argument function whose body does nothing when invoked.
 */
package com.zenderix.user.net

internal object TokenRequestEmptyCallback : () -> Unit by {
}
