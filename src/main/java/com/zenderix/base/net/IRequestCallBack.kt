/*
 * Callback for a request's outcome: either an error code and message, or data that may be null.
 */
package com.zenderix.base.net

interface IRequestCallBack<T> {
    fun onError(code: Int, msg: String?)

    fun onSuccess(data: T?)
}
