/*
 * Builds a flow that requests one page of the guess match list and emits a NetResult carrying
 * either the response or the error message. The Retrofit service is created lazily from the Koin
 * container. loadPage runs the request through execAndCatch inside callbackFlow, and sends the
 * success or failure result to the collector through trySendSafely. The flow then stays open until
 * the collector cancels it.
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
import com.zenderix.smelt.data.MixGuessBo
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Retrofit

class MixGuessViewModel : BaseViewModel() {
    /**
     * Because this is lazy, Retrofit is fetched from Koin on first use rather than when the view
     * model is built.
     */
    val urlService: SmeltUrlService by lazy {
        getKoin().get<Retrofit>().create(SmeltUrlService::class.java)
    }

    fun loadPage(page: Int): Flow<NetResult<BaseNetBo<NetListHelper<MixGuessBo>>>> {
        return callbackFlow {
            execAndCatch({
                val json =
                    "{\n" + "  \"page\": ${page},\n" + "  \"pageSize\": 10,\n" + "  \"mine\": false\n" + "}"
                val service = urlService
                val body = RequestBodyBuilder.newInstance().putString("params", json).build()
                service.getGuessMatchList(body)
            }) {
                val netResult: NetResult<BaseNetBo<NetListHelper<MixGuessBo>>> = NetResult()
                netResult.result = it
                trySendSafely(netResult)
            }.handleError {
                val netResult: NetResult<BaseNetBo<NetListHelper<MixGuessBo>>> = NetResult()
                netResult.msg = it?.message
                trySendSafely(netResult)
            }
            // callbackFlow requires awaitClose before its block returns, or it fails with
            // IllegalStateException. The empty block means nothing is released on cancel.
            awaitClose {

            }
        }
    }
}
