/*
 * Turns an optional exception into a failed NetResult and sends it into a trends flow's producer
 * scope.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.UserTrends
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

/**
 * error发射器
 */
internal class TrendsErrorEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<UserTrends>>>) {

    /**
     * success is explicitly set to false. A null exception still sends a result, with msg null.
     */
    suspend operator fun invoke(it: Exception?) {
        NetResult<BaseNetBo<UserTrends>>().apply {
            success = false
            msg = it?.message
        }.also {
            scope.trySendSafely(it)
        }
    }
}
