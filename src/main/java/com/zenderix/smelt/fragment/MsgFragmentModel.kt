/*
 * Loads one page of remind entries from the server and delivers it as a flow of NetResult values.
 * The request body carries only the paging value. On success the result holds the response; on
 * failure it holds only a message.
 */
package com.zenderix.smelt.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.AbsNetViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.smelt.data.helper.RemindHelper
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class MsgFragmentModel : AbsNetViewModel<SmeltUrlService>() {
    override fun getServiceClass() = SmeltUrlService::class.java

    fun fetchReminds(page: Int): Flow<NetResult<BaseNetBo<NetListHelper<RemindHelper>>>> = channelFlow {
        handleError(execAndCatch({
            RequestBodyBuilder.newInstance().addPaging(page).build()
                .let { service.getRemindList(it) }
        }) {
            NetResult<BaseNetBo<NetListHelper<RemindHelper>>>().also { r ->
                r.result = it
                trySendSafely(r)
            }
        }, {
            // On failure the result carries the error's message, which is null when no throwable
            // is passed in.
            trySendSafely(NetResult<BaseNetBo<NetListHelper<RemindHelper>>>().also { r ->
                r.msg = it?.message
            })
        })
        // Suspends until the collector cancels, so the flow never completes after its single
        // emission.
        awaitClose { }
    }
}
