/*
 * Fetches one page of guess records over Retrofit and returns the outcome as a flow of NetResult
 * values. fetchRecords builds a paged request body and calls the service inside execAndCatch. It
 * then sends a result holding either the response or the error message through trySendSafely.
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
import com.zenderix.smelt.data.MixGuessRecordBo
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Retrofit

class MixGuessRecordViewModel : BaseViewModel() {
    /**
     * Created on first use from the Retrofit instance that Koin supplies.
     */
    val service: SmeltUrlService by lazy { this.getKoin().get<Retrofit>().create(SmeltUrlService::class.java) }


    fun fetchRecords(page: Int): Flow<NetResult<BaseNetBo<NetListHelper<MixGuessRecordBo>>>> =
        channelFlow<NetResult<BaseNetBo<NetListHelper<MixGuessRecordBo>>>> {
            execAndCatch(
                {
                    RequestBodyBuilder.newInstance().addPaging(page).build().let { body ->
                        service.getGuessRecordList(body)
                    }
                }
            ) { orderList ->
                val orderResult = NetResult<BaseNetBo<NetListHelper<MixGuessRecordBo>>>()
                orderResult.result = orderList
                this.trySendSafely(orderResult)
            }.handleError {
                val orderResult = NetResult<BaseNetBo<NetListHelper<MixGuessRecordBo>>>()
                orderResult.msg = it?.message
                this.trySendSafely(orderResult)
            }
            // Keeps the channel flow open after the send, so the flow finishes only when its
            // collector is cancelled.
            awaitClose {}
        }
}
