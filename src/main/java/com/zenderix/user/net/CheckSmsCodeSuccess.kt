/*
 * Wraps a successful SMS-code check response in a NetResult's result field and offers it to the
 * producer scope through trySendSafely, leaving success and msg at NetResult's defaults.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

class CheckSmsCodeSuccess(private val scope: ProducerScope<NetResult<BaseNetBo<Any>>>) {
    suspend operator fun invoke(bo: BaseNetBo<Any>) {
        val result = NetResult<BaseNetBo<Any>>().apply { this.result = bo }
        scope.trySendSafely(result)
    }
}
