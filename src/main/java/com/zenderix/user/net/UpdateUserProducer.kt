/*
 * Producer body for a profile update: it hands the update call and its success handler to
 * execAndCatch, then attaches the Exception type list and the failure handler through catchIf and
 * onError.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.catchIf
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.onError
import com.zenderix.user.core.bo.UpdateUserBo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UpdateUserProducer(
    private val nickName: String?,
    private val avatar: String?,
    private val sex: Int?,
    private val background: String?,
    private val userNetModel: UserNetModel,
) : suspend (ProducerScope<NetResult<BaseNetBo<UpdateUserBo>>>) -> Unit by { scope -> with(scope) {
    // 修改用户信息
    execAndCatch(UpdateUserCall(nickName, avatar, sex, background, userNetModel), UpdateUserSuccessHandler(this))
        .catchIf(UpdateUserExceptionTypes).onError(
            UpdateUserFailureHandler(this))
    // Suspends until the channel is closed or cancelled, then runs the empty callback, so no
    // cleanup happens on close.
    awaitClose(UpdateUserEmptyCallback)
} }
