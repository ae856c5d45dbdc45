/*
 * Sends a fetched menu response on the producer scope by placing it in the result field of a new
 * NetResult, without checking its contents first.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.bo.UserMenuBo
import kotlinx.coroutines.channels.ProducerScope

class MenuResultEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<List<UserMenuBo>>>>) {

    suspend operator fun invoke(bo: BaseNetBo<List<UserMenuBo>>) {
        val result: NetResult<BaseNetBo<List<UserMenuBo>>> = NetResult()
        result.result = bo
        scope.trySendSafely(result)
    }
}
