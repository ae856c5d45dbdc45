@file:JvmName("BooleanExt")

package com.zenderix.base.utils

/**
 * Null counts as true here; orFalse below treats null as false.
 */
fun Boolean?.orTrue(): Boolean = this ?: true

fun Boolean?.orFalse(): Boolean = this ?: false
