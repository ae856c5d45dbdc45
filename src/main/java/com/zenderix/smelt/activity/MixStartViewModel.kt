/*
 * Sends one smelt request built from an id and an ore value, and exposes its outcome as a flow of
 * NetResult. The Retrofit service is resolved from Koin the first time it is used. A success
 * result or an error message is each sent as a NetResult. The flow then stays open until its
 * collector cancels.
 */
package com.zenderix.smelt.activity

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.smelt.data.MixResultBo
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Retrofit

class MixStartViewModel : BaseViewModel() {

    /**
     * The Retrofit instance is fetched and the service created on first access only; later reads
     * reuse the same service.
     */
    val serviceLazy = lazy {
        getKoin().get<Retrofit>()
            .create(SmeltUrlService::class.java)
    }
    val service get() = serviceLazy.value

    fun fetchMix(id: Int, rock: Int): Flow<NetResult<BaseNetBo<MixResultBo>>> = channelFlow {
        execAndCatch({
            // Values are interpolated straight into the JSON text; for example, id 3 and rock 7
            // give {"id":3, "ore":7}.
            val params = """
                 {"id":$id, "ore":$rock}
            """.trimIndent()
            val body = RequestBodyBuilder.newInstance().putString("params", params).build()
            service.doPropSmelt(body)
        }) {
            trySendSafely(NetResult<BaseNetBo<MixResultBo>>().apply { result = it })
        }.handleError {
            trySendSafely(NetResult<BaseNetBo<MixResultBo>>().apply { msg = it?.message })
        }
        // Suspends until the collector cancels, so the flow never completes by itself after the
        // single NetResult is sent.
        awaitClose { }
    }
}
