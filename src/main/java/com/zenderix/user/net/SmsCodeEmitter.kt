/*
 * Wraps an SMS-code response, whose payload is typed as Any, in a NetResult and sends it into the
 * flow's producer scope.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

/**
 * success发射器
 */
internal class SmsCodeEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<Any>>>) {

    /**
     * Sets only result, leaving success and msg at NetResult's defaults.
     */
    suspend operator fun invoke(bo: BaseNetBo<Any>) {
        NetResult<BaseNetBo<Any>>().apply {
            result = bo
        }.also {
            scope.trySendSafely(it)
        }
    }
}
