/*
 * Turns an exception into a failed NetResult and sends it into the producer scope of a flow of
 * WechatService responses.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.WechatService
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

/**
 * WechatFlow error发射器
 */
internal class ErrorFlowEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<WechatService>>>) {

    /**
     * Only success and msg are set, and no result is assigned. msg may be null if the exception
     * has no message.
     */
    fun reportError(it: Exception) {
        NetResult<BaseNetBo<WechatService>>().apply {
            success = false
            msg = it.message
        }.also {
            scope.trySendSafely(it)
        }
    }
}
