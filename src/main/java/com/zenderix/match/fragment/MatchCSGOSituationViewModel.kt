/*
 * Builds a cold flow that requests a match's situation data from MatchUrlService and emits one
 * NetResult, carrying the response in result when execAndCatch hands it over, or the error's
 * message in msg when handleError fires.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchCSGOSituationBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class MatchCSGOSituationViewModel : BaseViewModel() {


    /**
     * Created on first access from the Retrofit instance held by Koin, so Retrofit must be
     * registered there before fetchSituation is collected.
     */
    val service by lazy {
        (getKoin().get<Retrofit>(Retrofit::class, null, null) as Retrofit).create(MatchUrlService::class.java)
    }

    fun fetchSituation(id: String, game: String) = flow<NetResult<BaseNetBo<MatchCSGOSituationBo>>> {
       ( execAndCatch({
            // The request body carries game under "type" and id under "param".
            service.fetchCsgoSituation(
                RequestBodyBuilder.newBuilder()
                    .putString("type", game)
                    .putString("param", id)
                    .build()
            )

        }) {
            emit(NetResult<BaseNetBo<MatchCSGOSituationBo>>().apply {
                result = it
            })
        }).handleError {
           emit(NetResult<BaseNetBo<MatchCSGOSituationBo>>().apply {
                msg = it?.message
            })
        }
    }
}
