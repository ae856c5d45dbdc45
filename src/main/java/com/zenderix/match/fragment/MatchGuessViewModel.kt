/*
 * Exposes two match-guess network calls as cold Flows, one placing a bet and one fetching guesses
 * for a match and category. Each builds a JSON params string, sends it under the "params" key of a
 * request body, and emits a NetResult with either the response or the error message.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchGuessBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.Retrofit
import unnamed.trimBody

class MatchGuessViewModel : BaseViewModel() {
    /**
     * Resolved from Koin on first use, so a Retrofit instance must be registered before either
     * flow is collected.
     */
    private val urlService: MatchUrlService by lazy {
        getKoin().get<Retrofit>().create(MatchUrlService::class.java)
    }

    fun placeBet(
        matchId: Int,
        boxId: Int,
        gameplayId: Int,
        betTarget: Int,
        betValue: Int
    ): Flow<NetResult<BaseNetBo<JSONObject>>> = flow {
        execAndCatch({
            // Values are inserted as bare JSON numbers; matchId 7 with betValue 50 gives
            // {"matchId":7, ..., "betValue":50}.
            val params = """
                 {"matchId":$matchId, "boxId":$boxId, "gameplayId":$gameplayId, "betTarget":$betTarget, "betValue":$betValue}
            """.trimBody()
            urlService.postForecastBet(RequestBodyBuilder.builder().putString("params", params).build())
        }, {
            this.emit(NetResult<BaseNetBo<JSONObject>>().apply {
                this.result = it
            })
        }).handleError {
            // Only msg is set, so result stays unset on failure.
            this.emit(NetResult<BaseNetBo<JSONObject>>().apply {
                this.msg = it?.message
            })
        }
    }

    /**
     * @param gameType 游戏编码
     */
    fun fetchGuessList(matchId: Int, gameType: String): Flow<NetResult<BaseNetBo<MatchGuessBo>>> = flow {
        execAndCatch({
            val params = """
                 {"matchId":$matchId, "categoryCode":"$gameType"}
            """.trimBody()
            urlService.fetchGuessDetails(RequestBodyBuilder.builder().putString("params", params).build())
        }, {
            this.emit(NetResult<BaseNetBo<MatchGuessBo>>().apply {
                this.result = it
            })
        }).handleError {
            this.emit(NetResult<BaseNetBo<MatchGuessBo>>().apply {
                msg = it?.message
            })
        }
    }
}
