/*
 * Holds the inputs for one SMS-code check and, when invoked, suspends on the user service's
 * checkSmsCode call.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo

class CheckSmsCodeBlock(private val model: UserNetModel, val mobile: String?, val code: String, val type: String) {
    suspend operator fun invoke(): BaseNetBo<Any> {
        return model.userService.checkSmsCode(mobile, code, type)
    }
}
