/*
 * Two string helpers: one pads text with spaces to a minimum width, the other re-indents a JSON
 * object or array with two spaces per level.
 */
@file:JvmName("LoggerInterceptorKt")
package com.zenderix.base.net

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Appends spaces until the length reaches maxLength, so "ab" padded to 5 becomes "ab   ", while
 * text already at or past that length comes back unchanged.
 */
private fun String.padEnd(maxLength: Int): String {
    if (this.length < maxLength) {
        val builder = StringBuilder(this)
        val i = maxLength - this.length
        if (i > 0) {
            repeat(i) {
                builder.append(" ")
            }
        }
        return builder.toString()
    }
    return this
}

fun String.padToWidth(i: Int) = padEnd(i)

/**
 * Gives an empty string for null, for text not starting with "{" or "[", and for text that fails
 * to parse.
 */
private fun String?.formatJson(): String {
    var message = ""
    try {
        (this ?: "").trim().let {
            if (it.startsWith("{")) {
                val jsonObject = JSONObject(it)
                message = jsonObject.toString(2)
            } else if (it.startsWith("[")) {
                val jsonArray = JSONArray(it)
                message = jsonArray.toString(2)
            }
        }
    } catch (e: JSONException) {}
    return message
}

fun String?.prettyJson() = formatJson()
