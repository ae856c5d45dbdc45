/*
 * Builds a cold Flow that posts a CSGO analysis request through a Retrofit service and emits a
 * NetResult holding either the response or an error message. The service comes lazily from the
 * Koin-provided Retrofit, and no request is sent until the flow is collected.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.MatchCSGOAnaBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import unnamed.LazyFactory

class MatchDetailCSGOAnaViewModel : BaseViewModel()
{
    /**
     * Koin must be able to provide a Retrofit when this lazy value is first read.
     */
    val serviceLazy: Lazy<MatchUrlService> = LazyFactory {
        getKoin().get<Retrofit>(Retrofit::class, null, null).create(MatchUrlService::class.java)
    }

    val service
            get() = serviceLazy.value


    /**
     * 获取CSGO分析
     * @param id String
     * @param game String
     * @return Flow<NetResult<BaseNetBo<MatchCSGOAnaBo>>>
     */
    fun fetchCsgoAnalysis(id: String, game: String): Flow<NetResult<BaseNetBo<MatchCSGOAnaBo>>> = flow {
        var status = execAndCatch({
            // The game goes under the key type and the id under param, the reverse of the
            // parameter order.
            val body = RequestBodyBuilder.create()
                .putString("type", game)
                .putString("param", id)
                .build()
            service.fetchCsgoAnalysis(body)
        }) { bo ->
            emit(NetResult<BaseNetBo<MatchCSGOAnaBo>>().apply {
                result = bo
            })
        }
        // On failure, the emitted NetResult carries only the exception message, which may be null.
        handleError(status) { e ->
            emit(NetResult<BaseNetBo<MatchCSGOAnaBo>>().apply {
                msg = e?.message
            })
        }
    }


}
