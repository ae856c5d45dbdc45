/*
 * Loads round data for one match and box as a cold flow, so no request is made until a collector
 * starts it. The request body is built and sent through the service, and the outcome is emitted as
 * a NetResult: on success it carries the response, and on failure it carries the exception
 * message.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchDataRoundBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import unnamed.LazyFactory

class MatchDetailDataViewModel : BaseViewModel() {
    /**
     * The service is created from the Koin-provided Retrofit on first access, so the view model
     * can be built before any request is needed.
     */
    val service: MatchUrlService by LazyFactory.create {
        getKoin().get<Retrofit>().create(MatchUrlService::class.java)
    }

    fun fetchRoundData(
        matchId: Int,
        game: String,
        boxNum: Int
    ): Flow<NetResult<BaseNetBo<MatchDataRoundBo>>> {
        return flow {
            // The game argument is sent under the key "type", alongside matchId and boxNum.
            val execResult = execAndCatch(block = {
                val body = RequestBodyBuilder.create()
                    .putParam("type", game)
                    .putParam("matchId", matchId)
                    .putParam("boxNum", boxNum)
                    .build()
                service.fetchMobaRoundData(body)
            }, backBlock = { result ->
                val t = NetResult<BaseNetBo<MatchDataRoundBo>>().apply {
                    this.result = result
                }
                emit(t)
            })
            // On failure only msg is set, and it is null when e or its message is null.
            execResult.handleError { e ->
                val t = NetResult<BaseNetBo<MatchDataRoundBo>>().apply {
                    msg = e?.message
                }
                emit(t)
            }
        }
    }
}
