/*
 * Reports a failed post-moment list request by putting the exception's message into a fresh
 * NetResult and offering it to the producer scope.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.helper.PostMomentHelper
import kotlinx.coroutines.channels.ProducerScope

internal class PostMomentErrorSender(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<PostMomentHelper>>>>,
) {
    operator fun invoke(error: Exception?) {
        // msg stays null when error is null or carries no message.
        scope.trySendSafely(NetResult<BaseNetBo<NetListHelper<PostMomentHelper>>>().apply { msg = error?.message })
    }
}
