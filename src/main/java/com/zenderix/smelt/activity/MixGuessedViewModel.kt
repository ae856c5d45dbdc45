/*
 * Builds JSON request parameters, calls the smelt service, and wraps each response or error in a
 * NetResult delivered through a Flow. The paged list of the user's own mix guesses uses a
 * callbackFlow that stays open until the collector cancels it. The single-match guess detail uses
 * a plain flow that ends once its block returns.
 */
package com.zenderix.smelt.activity

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.match.data.MatchGuessBo
import com.zenderix.smelt.data.MixGuessedBo
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import unnamed.LazyFactory
import unnamed.formatJson

class MixGuessedViewModel : BaseViewModel() {
    /**
     * Gets the Retrofit instance from Koin and creates the SmeltUrlService implementation from it.
     */
    val service: SmeltUrlService by LazyFactory.create {
        getKoin().get<Retrofit>().create(SmeltUrlService::class.java)
    }

    fun loadMixGuessed(page: Int): Flow<NetResult<BaseNetBo<NetListHelper<MixGuessedBo>>>> {
        return callbackFlow {
            execAndCatch({
                // Only page varies between calls; pageSize stays at 10 and mine is always true.
                val params =
                    formatJson(
                        """
                {
                  "page": $page,
                  "pageSize": 10,
                  "mine": true
                }
            """
                    )
                service.getGuessedMatchList(
                    RequestBodyBuilder.newInstance().putString("params", params).build()
                )
            }, {
                NetResult<BaseNetBo<NetListHelper<MixGuessedBo>>>().apply {
                    result = it
                    trySendSafely(this)
                }
            }).handleError {
                NetResult<BaseNetBo<NetListHelper<MixGuessedBo>>>().apply {
                    msg = it?.message
                    trySendSafely(this)
                }
            }

            // Without awaitClose the callbackFlow would throw once its block returned, so this
            // suspends until collection stops.
            awaitClose {}
        }
    }
    fun loadMatchGuess(
        matchId: Int,
        gameType:String,
        from: Int
    ): Flow<NetResult<BaseNetBo<MatchGuessBo>>> {
        return flow {
            execAndCatch({
                // mine is true only when from equals 2, so from = 1 sends "mine":false.
                val params =
                    formatJson(
                        """
                 {"matchId":$matchId, "categoryCode":"$gameType", "mine":${from == 2}}
            """
                    )
                service.getMatchGuessDetail(
                    RequestBodyBuilder.newInstance().putString("params", params).build()
                )
            }, {
                NetResult<BaseNetBo<MatchGuessBo>>().apply {
                    result = it
                    emit(this)
                }
            }).handleError {
                NetResult<BaseNetBo<MatchGuessBo>>().apply {
                    msg = it?.message
                    emit(this)
                }
            }
        }
    }
}
