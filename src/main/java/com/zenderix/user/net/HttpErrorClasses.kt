/*
 * Supplies a one-element array holding only the HttpError class.
 */
package com.zenderix.user.net

import com.zenderix.base.net.error.HttpError

object HttpErrorClasses : () -> Array<Class<*>> {
    override fun invoke(): Array<Class<*>> {
        return arrayOf(HttpError::class.java)
    }
}
