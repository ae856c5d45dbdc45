/*
 * Loads one page of match discussions as a cold flow. A JSON params string is posted through a
 * lazily created Retrofit service. The response, or the error's message, is wrapped in a NetResult
 * and emitted to the collector.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchDiscussBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class MatchDiscussViewModel : BaseViewModel() {
    /**
     * The service is created on first access, so Koin's Retrofit is only resolved once a request
     * actually runs.
     */
    private val serviceLazy = lazy<MatchUrlService> {
        getKoin().get<Retrofit>().create(MatchUrlService::class.java)
    }

    private val matchUrlService get() = serviceLazy.value

    fun fetchDiscussPages(game: String, matchId: Int, page: Int): Flow<NetResult<BaseNetBo<NetListHelper<MatchDiscussBo>>>> = flow {
        execAndCatch({
            // For example, game "lol", matchId 5 and page 2 produce {"type": "lol", "matchId": 5,
            // "page": 2, "pageSize": 10}; pageSize is always 10.
            val para = """
                {
                  "type": "$game",
                  "matchId": $matchId,
                  "page": $page,
                  "pageSize": 10
                }
            """.trimIndent()
            matchUrlService.fetchDiscussions(RequestBodyBuilder.newBuilder().putString("params", para).build())
        }) {
            // On success only result is set, and msg stays at its default.
            emit(NetResult<BaseNetBo<NetListHelper<MatchDiscussBo>>>().also { netResult ->
                netResult.result = it
            })
        }.apply {
            handleError { e ->
                emit(NetResult<BaseNetBo<NetListHelper<MatchDiscussBo>>>().also {
                    // msg is null when the error or its message is null.
                    it.msg = e?.message
                })
            }
        }
    }
}
