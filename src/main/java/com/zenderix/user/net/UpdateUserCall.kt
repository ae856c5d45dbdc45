/*
 * Suspending request that sends only the non-null profile fields to the user service's modify
 * call.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.user.core.bo.UpdateUserBo

internal class UpdateUserCall(private val nickName: String?,
    private val avatar: String?,
    private val sex: Int?,
    private val background: String?,
    private val userNetModel: UserNetModel,
) : suspend () -> BaseNetBo<UpdateUserBo> by {
    // 修改用户信息
    val body = RequestBodyBuilder.newBuilder()
    /**
     * Each null field is left out of the body; passing only nickName yields a single-entry body.
     */
    nickName?.let { body.putString("nickName", nickName) }
    avatar?.let { body.putString("avatar", avatar) }
    /**
     * sex travels as a decimal string, so 1 becomes "1".
     */
    sex?.let { body.putString("sex", sex.toString()) }
    background?.let { body.putString("background", background) }
    userNetModel.userService.modifyUserInfo(body.build())
}
