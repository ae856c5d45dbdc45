/*
 * Holds the inputs for a password reset and, when invoked, suspends on the user service's
 * forgetPassword call.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo

class ForgetPasswordBlock(private val model: UserNetModel, val mobile: String, val code: String, val password: String) {
    suspend operator fun invoke(): BaseNetBo<Any> {
        // Arguments go out as code, mobile, password, not in the constructor's mobile, code order.
        return model.userService.forgetPassword(code, mobile, password)
    }
}
