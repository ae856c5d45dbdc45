/*
 * Wraps a successful reply-moments list response as a NetResult and passes it to the producer
 * scope through trySendSafely, the counterpart of ErrorEmitter.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.helper.ReplyMomentsBo
import kotlinx.coroutines.channels.ProducerScope

/**
 * ========================================================
 * @describe 发送成功响应到 Flow 的封装类
 * ========================================================
 */
internal class SuccessEmitter(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<ReplyMomentsBo>>>>
) {
    suspend operator fun invoke(bo: BaseNetBo<NetListHelper<ReplyMomentsBo>>) {
        val result = NetResult<BaseNetBo<NetListHelper<ReplyMomentsBo>>>().apply {
            // The this. prefix targets the NetResult field, not the local val being declared; msg
            // stays as constructed.
            this.result = bo
        }
        scope.trySendSafely(result)
    }
}
