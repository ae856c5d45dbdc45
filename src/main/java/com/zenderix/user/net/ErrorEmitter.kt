/*
 * Wraps a failure as a NetResult that carries only the exception's message, then hands it to the
 * producer scope of a reply-moments list flow through trySendSafely.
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
 * @describe 发送错误响应到 Flow 的封装类
 * ========================================================
 */
internal class ErrorEmitter(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<ReplyMomentsBo>>>>
) {
    suspend operator fun invoke(error: Exception?) {
        val result = NetResult<BaseNetBo<NetListHelper<ReplyMomentsBo>>>().apply {
            // A null error, or one without a message, leaves msg null.
            msg = error?.message
        }
        scope.trySendSafely(result)
    }
}
