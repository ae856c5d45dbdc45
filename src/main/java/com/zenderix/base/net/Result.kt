/*
 * Sealed outcome type: Success holds a value and Error holds a nullable message.
 */
package com.zenderix.base.net

sealed class Result<out T> {
    data class Success<out T>(val v1: T) : Result<T>()

    data class Error(val e: String?) : Result<String>()
}
