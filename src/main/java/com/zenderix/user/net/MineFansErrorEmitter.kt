/*
 * Turns a failure into a NetResult carrying only the exception's message, and hands it to
 * trySendSafely on the wrapped producer scope.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.helper.MineFansHelper
import kotlinx.coroutines.channels.ProducerScope

class MineFansErrorEmitter(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<MineFansHelper>>>>,
) {
    suspend operator fun invoke(error: Exception?) {
        // A null error gives a null msg, and result is not assigned here.
        scope.trySendSafely(NetResult<BaseNetBo<NetListHelper<MineFansHelper>>>().apply { msg = error?.message })
    }
}
