/*
 * Holds a private string-to-integer map, created by lazy on first access.
 */
package com.zenderix.base.utils

object CountDownUtil {
    private val countMap : MutableMap<String, Int> by lazy(::mutableMapOf)
}
