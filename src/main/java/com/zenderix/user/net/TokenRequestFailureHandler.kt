/*
 * Turns a caught exception into a NetResult marked unsuccessful that carries the exception's
 * message, then sends that result to the given producer channel for token requests.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.TokenBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

internal class TokenRequestFailureHandler(private val scope: ProducerScope<NetResult<BaseNetBo<TokenBo>>>) : (Exception) -> Unit by { it ->
    val result = NetResult<BaseNetBo<TokenBo>>()
    result.success = false
    result.msg = it.message
    scope.trySendSafely(result)
}
