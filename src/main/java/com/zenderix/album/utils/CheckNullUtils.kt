/*
 * Throws when a required value is null, carrying the caller's message.
 */
package com.zenderix.album.utils

object CheckNullUtils {
    /**
     * Throws NullPointerException with message when obj is null.
     */
    fun check(obj: Any?, message: String) {
        if (obj == null) throw NullPointerException(message)
    }
}
