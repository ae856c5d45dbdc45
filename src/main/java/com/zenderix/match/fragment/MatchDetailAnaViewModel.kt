/*
 * Fetches match analysis data through a Retrofit service and exposes it as a cold Flow of
 * NetResult, so each collection runs the request again. On success the response is placed in
 * result; on failure only msg is set, so collectors must check which field is filled.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchDetailAnaBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class MatchDetailAnaViewModel : BaseViewModel() {

    // Retrofit service created on first use from the Koin root scope
    val serviceLazy = lazy {
        getKoin().get<Retrofit>().create(MatchUrlService::class.java)
    }

    /**
     * The first read of value runs the lazy block, and later calls reuse the same service
     * instance.
     */
    fun getService(): MatchUrlService = serviceLazy.value

    fun fetchDetail(id: String, game: String): Flow<NetResult<BaseNetBo<MatchDetailAnaBo>>> = flow {
        execAndCatch({
            val builder = RequestBodyBuilder.create()
                .putString("param", id)
                .putString("type", game)
                .build()
            getService().fetchMobaAnalysis(builder)
        }, {
            emit(NetResult<BaseNetBo<MatchDetailAnaBo>>().apply {
                result = it
            })
        }).handleError({
            // msg stays null when the caught error is null or carries no message.
            emit(NetResult<BaseNetBo<MatchDetailAnaBo>>().apply {
                msg = it?.message
            })
        })
    }
}
