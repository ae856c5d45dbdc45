/*
 * Fetches per-round CSGO data for a match and exposes it as a cold Flow of NetResult values, so
 * nothing is requested until the flow is collected. The request body carries type, matchId and
 * boxNum. execAndCatch's success callback emits a result holding the response body. The
 * handleError callback emits a result holding only the exception message.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchDataCSGORoundBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.get
import retrofit2.Retrofit

class MatchCSGODataViewModel : BaseViewModel() {

    /**
     * The Retrofit instance is resolved from Koin on first use, so the service is created once per
     * ViewModel.
     */
    private val urlService by lazy {
        get<Retrofit>().create(MatchUrlService::class.java)
    }

    // 分局数据
    fun loadRoundData(matchId: Int,game :String,boxNum:Int): Flow<NetResult<BaseNetBo<MatchDataCSGORoundBo>>> =
        flow {
            val netRes = execAndCatch(
                {
                    urlService.fetchCsgoRoundData(
                        RequestBodyBuilder.newBuilder()
                            .putParam("type",game)
                            .putParam("matchId", matchId)
                            .putParam("boxNum",boxNum)
                            .build()
                    )
                },
                { bo ->
                    val result = NetResult<BaseNetBo<MatchDataCSGORoundBo>>()
                    result.result = bo
                    emit(result)
                }
            )
            handleError(netRes) { ex ->
                val result = NetResult<BaseNetBo<MatchDataCSGORoundBo>>()
                // ex may be null, and then both msg and result stay unset in the emitted value.
                result.msg = ex?.message
                emit(result)
            }
        }
}
