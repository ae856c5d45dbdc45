package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.TokenBo

class LoginRequest(
    private val model: UserNetModel,
    private val code: String?,
    private val oldPassword: String?,
    private val password: String,
) {

    /**
     * Passes code, old password and password through in the service's order, with no local checks.
     */
    suspend operator fun invoke(): BaseNetBo<TokenBo> {
        return model.userService.modifyPassword(code, oldPassword, password)
    }
}
