/*
 * Supplies a one-element array naming Exception as the exception class for the SMS-code check.
 */
package com.zenderix.user.net

object CheckSmsCodeExceptionTypes {
    operator fun invoke(): Array<Class<*>> = arrayOf(Exception::class.java)
}
