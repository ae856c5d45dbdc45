/*
 * fetchDetail returns a cold Flow that posts a request body whose "params" entry is a JSON string
 * of game type and match id, and emits a NetResult with either the response or an error message.
 */
package com.zenderix.match.activity

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class MatchDetailViewModel constructor(private val view: MatchDetailActivity) :
    BaseViewModel() {

    /**
     * Built on first use from the Retrofit instance registered in Koin.
     */
    private val urlService: MatchUrlService by lazy {
        getKoin().get<Retrofit>().create(MatchUrlService::class.java)
    }


    fun fetchDetail(game: String, matchId: Int): Flow<NetResult<BaseNetBo<MatchDetailBo>>> = flow {
        val status = execAndCatch({
            urlService.fetchMatchDetailTop(
                RequestBodyBuilder.create().putString(
                    "params",
                    """
                 {
                   "type": "${game}",
                   "matchId": $matchId
                 }
            """.trimIndent()
                ).build()
            )
        }, {
            emit(NetResult<BaseNetBo<MatchDetailBo>>().apply {
                result = it
            })
        })

        // The status from execAndCatch goes to handleError, whose callback emits a NetResult with
        // only msg set.
        handleError(status, {
            emit(NetResult<BaseNetBo<MatchDetailBo>>().apply {
                msg = it?.message
            })
        })
    }

}
