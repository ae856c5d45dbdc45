/*
 * Delivers a successful feed response to the producer scope. Each call wraps the response as the
 * result of a fresh NetResult and offers it through trySendSafely.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.helper.UePostHelper
import kotlinx.coroutines.channels.ProducerScope

internal class FeedResultSender(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<UePostHelper>>>>,
) {
    operator fun invoke(bo: BaseNetBo<NetListHelper<UePostHelper>>) {
        scope.trySendSafely(NetResult<BaseNetBo<NetListHelper<UePostHelper>>>().apply { result = bo })
    }
}
