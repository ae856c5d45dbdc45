/*
 * Turns a caught exception into a failed NetResult and sends it on the producer scope it was built
 * with; a null exception yields a null message.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

class ErrorResultEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<Any>>>) {

    suspend operator fun invoke(exception: Exception?) {
        val result: NetResult<BaseNetBo<Any>> = NetResult()
        result.success = false
        result.msg = exception?.message
        scope.trySendSafely(result)
    }
}
