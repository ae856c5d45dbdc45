/*
 * Callback that separates network failures from server errors, each with a code and an optional
 * message.
 */
package com.zenderix.base.net

interface INetErrorCallBack {
    fun onNetworkError(code: Int, msg: String?)

    fun onServerError(code: Int, msg: String?)
}
