/*
 * Reports a failed feed request by putting the exception's message into a fresh NetResult and
 * offering it to the producer scope through trySendSafely.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.helper.UePostHelper
import kotlinx.coroutines.channels.ProducerScope

internal class FeedErrorSender(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<UePostHelper>>>>,
) {
    operator fun invoke(error: Exception?) {
        // msg stays null when error is null or has no message.
        scope.trySendSafely(NetResult<BaseNetBo<NetListHelper<UePostHelper>>>().apply { msg = error?.message })
    }
}
