/*
 * Delivers a loaded post-moment page to the producer scope. Each call sets only the result of a
 * fresh NetResult to the response and offers it through trySendSafely.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.helper.PostMomentHelper
import kotlinx.coroutines.channels.ProducerScope

internal class PostMomentResultSender(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<PostMomentHelper>>>>,
) {
    operator fun invoke(bo: BaseNetBo<NetListHelper<PostMomentHelper>>) {
        scope.trySendSafely(NetResult<BaseNetBo<NetListHelper<PostMomentHelper>>>().apply { result = bo })
    }
}
