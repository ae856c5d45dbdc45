/*
 * Turns a failed SMS-code check into a NetResult with success false and the exception's message,
 * then offers it to the producer scope through trySendSafely.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

class CheckSmsCodeError(private val scope: ProducerScope<NetResult<BaseNetBo<Any>>>) {
    operator fun invoke(e: Exception) {
        val result = NetResult<BaseNetBo<Any>>().apply {
            success = false
            msg = e.message
        }
        scope.trySendSafely(result)
    }
}
