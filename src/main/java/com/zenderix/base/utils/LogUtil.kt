/*
 * Logging entry point whose log call discards its tag and message.
 */
package com.zenderix.base.utils

/**
 * LogUtil
 */
object LogUtil {
    fun log(tag: String, msg: String) {

    }
}
