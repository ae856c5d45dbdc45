/*
 * Holds named Kotlin handlers that page JavaScript calls through the jsCallJavaObj bridge, and
 * returns each handler's result as a string, or "null" for an unknown name.
 */
package com.zenderix.base.h5

import android.webkit.JavascriptInterface
import unnamed.unsafeLazy

class JavaScriptMethods {
    private val methods by unsafeLazy { hashMapOf<String, (Array<String>) -> Any>() }
    val getMethods get() = methods

    @JavascriptInterface
    fun call(method: String): String {
        return methods[method]?.invoke(emptyArray()).toString()
    }

    @JavascriptInterface
    fun call(method: String, params: Array<String>): String {
        return methods[method]?.invoke(params).toString()
    }
}
