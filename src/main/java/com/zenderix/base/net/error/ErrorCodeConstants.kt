/*
 * Looks up a string resource id for an error code, giving 0 when the code is unmapped.
 */
package com.zenderix.base.net.error

import androidx.annotation.StringRes

object ErrorCodeConstants {
    private val errorCodeMap = MyErrorCodeHashMap()

    @StringRes
    fun getErrorResId(errorCode: String): Int {
        val integer = errorCodeMap[errorCode]
        return integer ?: 0
    }
}
