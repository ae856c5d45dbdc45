/*
 * Wraps a successful WechatService response in a NetResult and sends it into a producer scope of
 * the same flow type ErrorFlowEmitter uses.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.WechatService
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

/**
 * WechatFlow success发射器
 */
internal class WechatFlowEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<WechatService>>>) {

    /**
     * Only result is set, so success and msg keep NetResult's defaults.
     */
    suspend operator fun invoke(bo: BaseNetBo<WechatService>) {
        NetResult<BaseNetBo<WechatService>>().apply {
            result = bo
        }.also {
            scope.trySendSafely(it)
        }
    }
}
