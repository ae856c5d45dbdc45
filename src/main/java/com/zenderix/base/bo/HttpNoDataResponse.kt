/*
 * Response envelope without a payload, using the same code and message convention as BaseNetBo;
 * success only when the code is 0.
 */
package com.zenderix.base.bo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class HttpNoDataResponse(var code: Int = -1, var message: String? = ""):Serializable {
    val isSuccess: Boolean
        get() = code == 0
}
