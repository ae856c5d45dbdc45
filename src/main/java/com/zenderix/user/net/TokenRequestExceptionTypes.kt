/*
 * Supplies a function returning a one-element array holding java.lang.Exception's class.
 */
package com.zenderix.user.net

internal object TokenRequestExceptionTypes : () -> Array<Class<*>> by { arrayOf(java.lang.Exception::class.java) }
