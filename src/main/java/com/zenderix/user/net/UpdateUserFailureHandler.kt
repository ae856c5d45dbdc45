/*
 * Turns a caught exception into a NetResult marked unsuccessful that carries the exception's
 * message, then sends that result to the given producer channel for profile updates.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.bo.UpdateUserBo
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateUserFailureHandler(private val scope: ProducerScope<NetResult<BaseNetBo<UpdateUserBo>>>) : (Exception) -> Unit by { it ->
    val result = NetResult<BaseNetBo<UpdateUserBo>>()
    result.success = false
    result.msg = it.message
    scope.trySendSafely(result)
}
