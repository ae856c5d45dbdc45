/*
 * Supplies the exception classes to handle: only Exception, which also matches every subclass.
 */
package com.zenderix.user.net

internal object LoginExceptionTypes : () -> Array<Class<out Exception>> {
    override fun invoke(): Array<Class<out Exception>> = arrayOf(Exception::class.java)
}
