/*
 * Wraps a successful response in a new NetResult and hands it to trySendSafely on the wrapped
 * producer scope.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.helper.UePostHelper
import kotlinx.coroutines.channels.ProducerScope

class UePostSuccessEmitter(
    private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<UePostHelper>>>>,
) {
    suspend operator fun invoke(item: BaseNetBo<NetListHelper<UePostHelper>>) {
        // Only result is assigned, so msg keeps whatever value a new NetResult starts with.
        scope.trySendSafely(NetResult<BaseNetBo<NetListHelper<UePostHelper>>>().apply { result = item })
    }
}
