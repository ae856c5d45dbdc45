/*
 * Generic network response envelope with a code, a message and an optional payload. Only a code of
 * 0 counts as success, so the default of -1 does not.
 */
package com.zenderix.base.bo

import androidx.annotation.Keep

@Keep
open class BaseNetBo<T>(var code: Int = -1, var message: String? = "", var data: T? = null) :
    BaseBo() {
    val isSuccess: Boolean
        get() = code == 0
}
