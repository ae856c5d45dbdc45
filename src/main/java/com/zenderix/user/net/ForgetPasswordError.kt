/*
 * Reports a failed password reset as a NetResult with success false and the exception's message,
 * offered to the producer scope through trySendSafely.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

class ForgetPasswordError(private val scope: ProducerScope<NetResult<BaseNetBo<Any>>>) {
    operator fun invoke(e: Exception) {
        scope.trySendSafely(NetResult<BaseNetBo<Any>>().apply {
            success = false
            msg = e.message
        })
    }
}
