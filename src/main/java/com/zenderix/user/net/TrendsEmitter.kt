/*
 * Wraps a successful UserTrends response in a NetResult and sends it into the producer scope of a
 * trends flow.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.UserTrends
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

/**
 * success发射器
 */
internal class TrendsEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<UserTrends>>>) {

    /**
     * Only result is set. success and msg are left at whatever NetResult defaults to.
     */
    suspend operator fun invoke(bo: BaseNetBo<UserTrends>) {
        NetResult<BaseNetBo<UserTrends>>().apply {
            result = bo
        }.also {
            scope.trySendSafely(it)
        }
    }
}
