/*
 * Wraps a profile update response in a NetResult and sends it to the producer channel; unlike the
 * mobile handler, it writes nothing locally.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.bo.UpdateUserBo
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateUserSuccessHandler(private val scope: ProducerScope<NetResult<BaseNetBo<UpdateUserBo>>>,
) : suspend (BaseNetBo<UpdateUserBo>) -> Unit by { it ->
    val netResult = NetResult<BaseNetBo<UpdateUserBo>>()
    netResult.result = it
    scope.trySendSafely(netResult)
}
