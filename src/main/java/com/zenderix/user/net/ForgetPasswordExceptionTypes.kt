/*
 * Supplies a one-element array naming Exception as the exception class for the password reset.
 */
package com.zenderix.user.net

object ForgetPasswordExceptionTypes {
    operator fun invoke(): Array<Class<*>> = arrayOf(Exception::class.java)
}
