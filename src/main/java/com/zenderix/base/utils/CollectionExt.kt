/*
 * Null-safe emptiness checks for collections, an object that forwards to them, and a helper that
 * joins a string map's values.
 */
package com.zenderix.base.utils

val Collection<*>?.isNullOrEmpty: Boolean get() = this == null || this.isEmpty()

val Collection<*>?.isNotEmpty get() = !isNullOrEmpty

/**
 * Appends each non-empty value in the map's iteration order with no separator: {a=1, b=, c=3}
 * gives "13".
 */
fun concatValues(sortMap:Map<String, String>): String{
    var args = ""
    for((k, v) in sortMap){
        if (k == null && k == "") continue
        if (v != "" && v != null) {
            args += v
        }
    }
    return args
}

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty

object CollectionExt {
    fun isNotEmpty(collection: Collection<*>?): Boolean = collection.isNotEmpty
    fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNotEmpty
    fun hasItems(collection: Collection<*>?): Boolean = collection.isNotEmpty
    fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty
}
