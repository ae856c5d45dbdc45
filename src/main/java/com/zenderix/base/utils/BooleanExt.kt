/*
 * Turns a nullable Boolean into a plain one, reading null as true or false depending on the
 * function.
 */
package com.zenderix.base.utils

fun Boolean?.orTrue(): Boolean = this ?: true

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

object BooleanExt {
    fun isTrue(value: Boolean?): Boolean = value.isTrue()
    fun orFalse(value: Boolean?): Boolean = value.orFalse()
}
