/*
 * Loads a match's situation data as a cold Flow. Each collection builds a request body from the id
 * and game, posts it through the Retrofit service, and emits one NetResult. That NetResult carries
 * either the response in result or the exception message in msg.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchSituationBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class MatchSituationViewModel : BaseViewModel() {

    /**
     * The service is created from the Koin-provided Retrofit on first access rather than at
     * construction, and that instance is reused for the life of this view model.
     */
    private val serviceLazy = lazy {
        getKoin().get<Retrofit>().create(MatchUrlService::class.java)
    }
    private val service get() = serviceLazy.value

    /**
     * Nothing is sent until the flow is collected, and collecting it again sends a fresh request.
     */
    fun fetchSituation(id: String, game: String): Flow<NetResult<BaseNetBo<MatchSituationBo>>> = flow {
        execAndCatch({
            val body = RequestBodyBuilder.builder()
                .putString("param", id)
                .putString("type", game)
                .build()
            service.fetchMobaSituation(body)
        }) { bo ->
            // Success: wrap the response in a NetResult
            emit(NetResult<BaseNetBo<MatchSituationBo>>().also {
                it.result = bo
            })
        }.handleError { exception ->
            // Failure: pass the error message on
            emit(NetResult<BaseNetBo<MatchSituationBo>>().also {
                it.msg = exception?.message
            })
        }
    }

}
