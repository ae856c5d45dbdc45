/*
 * Requests an SMS code through UserNetModel's userService, sending the mobile number and type in
 * the request body.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.RequestBodyBuilder

/**
 * 请求动作
 */
internal class SmsCodeFetch(
    private val model: UserNetModel,
    private val mobile: String?,
    private val type: String
) {
    /**
     * mobile is nullable and is passed to putString as it is. How a null is encoded depends on
     * RequestBodyBuilder.
     */
    suspend operator fun invoke(): BaseNetBo<Any> {
        return model.userService.getSmsCode(
            RequestBodyBuilder.create()
                .putString("mobile", mobile)
                .putString("type", type)
                .build()
        )
    }
}
