/*
 * Fetches one page of hot search topics and exposes the outcome as a Flow of NetResult. The
 * request runs inside the flow builder, so the success path emits the response and the error path
 * emits only an error message.
 */
package com.briravia.lkr.activity

import com.briravia.lkr.data.helper.SearchHotTopicHelper
import com.briravia.lkr.net.SearchUrlService
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.AbsNetViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HotTopicViewModel : AbsNetViewModel<SearchUrlService>() {

    override fun getServiceClass(): Class<SearchUrlService> {
        return SearchUrlService::class.java
    }

    fun searchHotTopics(page: Int): Flow<NetResult<BaseNetBo<NetListHelper<SearchHotTopicHelper>>>> {
        // Nothing is sent until the flow is collected, and each new collection sends a new
        // request.
        return flow {
            execAndCatch(
                {
                    // Each request asks for the given page with a fixed page size of 30.
                    val body = RequestBodyBuilder
                        .newBuilder()
                        .addPaging(page, 30)
                        .build()
                    service.searchHotTopics(body)
                },
                { response ->
                    emit(NetResult<BaseNetBo<NetListHelper<SearchHotTopicHelper>>>().apply {
                        result = response
                    })
                },
            ).handleError {
                // The error may be null, so the emitted message can be null too.
                emit(NetResult<BaseNetBo<NetListHelper<SearchHotTopicHelper>>>().apply {
                    msg = it?.message
                })
            }
        }
    }

}
