/*
 * Handles a phone change response by saving the new mobile and returned token in the local user
 * record, then sending the response wrapped in a NetResult to the producer channel.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.UpdateMobileBo
import com.zenderix.base.db.getUserDao
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateMobileSuccessHandler(
    private val scope: ProducerScope<NetResult<BaseNetBo<UpdateMobileBo>>>,
    private val mobile: String,
) : suspend (BaseNetBo<UpdateMobileBo>) -> Unit by { it ->
    val netResult = NetResult<BaseNetBo<UpdateMobileBo>>()
    val d = it.data
    /**
     * Null data skips both local writes, but the response is still sent.
     */
    if (d != null) {
        getUserDao().updateUserInfo(getUserId(), mobile)
        getUserDao().updateToken(getUserId(), d.token)
    }
    netResult.result = it
    scope.trySendSafely(netResult)
}
