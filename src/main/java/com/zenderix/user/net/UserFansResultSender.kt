/*
 * Delivers a loaded fans page to the producer scope. Each call sets only the result of a fresh
 * NetResult to the response and offers it through trySendSafely.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.helper.UserFansHelper
import kotlinx.coroutines.channels.ProducerScope

internal class UserFansResultSender(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<UserFansHelper>>>>,
) {
    operator fun invoke(bo: BaseNetBo<NetListHelper<UserFansHelper>>) {
        scope.trySendSafely(NetResult<BaseNetBo<NetListHelper<UserFansHelper>>>().apply { result = bo })
    }
}
