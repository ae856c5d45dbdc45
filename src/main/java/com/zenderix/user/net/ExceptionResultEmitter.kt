/*
 * Non-suspending counterpart for user-record flows, typed as (Exception) -> Unit so it can be
 * passed directly as an error callback; it sends a NetResult with success false and the
 * exception's message.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

class ExceptionResultEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<UserDbBo>>>) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        val result: NetResult<BaseNetBo<UserDbBo>> = NetResult()
        result.success = false
        result.msg = exception.message
        scope.trySendSafely(result)
    }
}
