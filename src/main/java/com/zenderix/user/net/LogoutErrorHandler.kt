/*
 * Turns a logout exception into a NetResult with success false and the exception message, sent
 * through the producer scope. Unlike the login handler, nothing is reported.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

internal class LogoutErrorHandler(private val scope: ProducerScope<NetResult<BaseNetBo<Any>>>) :
    (Exception) -> Unit {
    override fun invoke(it: Exception) {
        scope.trySendSafely(NetResult<BaseNetBo<Any>>().apply {
            success = false
            msg = it.message
        })
    }
}
