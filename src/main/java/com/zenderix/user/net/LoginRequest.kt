package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.TokenBo

class LoginRequest(
    private val model: UserNetModel,
    private val mobile: String,
    private val code: String,
    private val password: String,
) {

    /**
     * Passes mobile, code and password through in that order, with no local checks.
     */
    suspend operator fun invoke(): BaseNetBo<TokenBo> {
        return model.userService.modifyPassword(mobile, code, password)
    }
}
