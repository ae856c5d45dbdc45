/*
 * Builds image-processing URLs by appending format, crop and resize steps to a base URL string.
 */
package com.zenderix.base.utils

fun String.appendPngFormat(): String {
    return "$this?x-oss-process=image/format,png"
}

fun String.appendCircleCrop(r: Int?): String {
    return "$this/circle,r_${r ?: 0}"
}

fun String.appendResize(w: Int, h: Int): String {
    return "$this/resize,w_$w,h_$h"
}

/**
 * Null sizes are skipped, so w=100 and h=null give /resize,w_100.
 */
fun String.appendOptionalResize(w: Int?, h: Int?): String {
    return StringBuilder("$this/resize").run {
        w?.let { append(",w_$it") }
        h?.let { append(",h_$it") }
        toString()
    }
}
