/*
 * A view model that turns two backend calls into channel flows, each emitting a NetResult that
 * carries the response in result or the error text in msg. The service comes from a Retrofit
 * instance resolved through Koin. Paging state is held in currentPage, which every loadProperties
 * flow reads and advances, so overlapping collections share one counter.
 */
package com.zenderix.smelt.activity

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.CurrencyBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.smelt.data.MixPropertyBo
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import org.koin.core.component.get
import retrofit2.Retrofit

class MixPropertyViewModel : BaseViewModel() {
    private val startPage = 1
    /**
     * Public and mutable, and advanced by loadProperties, so outside writes change which page the
     * next request asks for.
     */
    var currentPage = startPage

    /**
     * Kept lazy so Retrofit is fetched from Koin and the service is created only on first use, not
     * when the view model is constructed.
     */
    private val serviceLazy =
        lazy { get<Retrofit>().create(SmeltUrlService::class.java) }

    val service by serviceLazy

    //查询货币
    fun observeCurrency() = channelFlow<NetResult<BaseNetBo<CurrencyBo>>> {
        execAndCatch({ service.getUserCurrency() }, {
            val result = NetResult<BaseNetBo<CurrencyBo>>()
            result.result = it
            trySendSafely(result)
        }).handleError {
            val result = NetResult<BaseNetBo<CurrencyBo>>()
            // The message may be null when the failure carries none, so collectors should not rely
            // on msg alone to detect failure.
            result.msg = it?.message
            trySendSafely(result)
        }
        // Suspends until the collector cancels, keeping the flow alive after its single emission
        // instead of completing.
        awaitClose()
    }

    fun loadProperties(refresh: Boolean) =
        channelFlow<NetResult<BaseNetBo<NetListHelper<MixPropertyBo>>>> {
            if (refresh)
                // Refresh restarts from page 1; otherwise paging continues from the last request.
                // After page 1 loads, currentPage holds 2.
                currentPage = startPage
            execAndCatch({
                // the page is advanced only after a request succeeds
                val requestBody = RequestBodyBuilder.newInstance().addPaging(currentPage).build()
                service.getCurrencyRecordList(requestBody)
            }, {
                currentPage++
                val result = NetResult<BaseNetBo<NetListHelper<MixPropertyBo>>>()
                result.result = it
                trySendSafely(result)
            }).handleError {
                val result = NetResult<BaseNetBo<NetListHelper<MixPropertyBo>>>()
                result.msg = it?.message
                trySendSafely(result)
            }
            awaitClose()
        }
}
