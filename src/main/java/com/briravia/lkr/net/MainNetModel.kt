/*
 * A view model that fetches CDN config, main menu icons, pop-up ads and server time over the
 * network. The CDN-config and server-time calls run in viewModelScope coroutines and report to an
 * IRequestCallBack. The menu and pop-ad calls return cold channel flows. Each flow sends a
 * NetResult carrying either the response in result or the error message in msg.
 */
package com.briravia.lkr.net

import androidx.lifecycle.viewModelScope
import com.briravia.lkr.data.PopAdBo
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.ServiceTimeBo
import com.zenderix.base.db.bo.MainMenuBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.HandlerException
import com.zenderix.base.net.INetErrorCallBack
import com.zenderix.base.net.IRequestCallBack
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.RequestNetData
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.bridge.bo.CdnConfigBo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import retrofit2.Retrofit

class MainNetModel : BaseViewModel() {


    /**
     * Koin-injected service used by the two callback methods; the flows use urlService instead.
     */
    private val service: MainUrlService by inject()
    /**
     * Built directly from the Retrofit held in Koin rather than injected, and used only by
     * getMenuFlow and getPopAdFlow.
     */
    private val urlService: MainUrlService = getKoin().get<Retrofit>().create(MainUrlService::class.java)

    fun fetchCdnConfig(callBack: IRequestCallBack<CdnConfigBo>) {
        // HandlerException gets no error callback here, so callBack hears only of success.
        viewModelScope.launch(HandlerException()) {
            // The current epoch millis is sent as the argument, so each call passes a new value.
            callBack.onSuccess(service.getCdnConfig(System.currentTimeMillis()))
        }
    }

    fun getMenuFlow(): Flow<NetResult<BaseNetBo<MutableList<MainMenuBo>>>> {
        return channelFlow {
            // The request runs only when the flow is collected, and again on each new collection.
            execAndCatch<BaseNetBo<MutableList<MainMenuBo>>?>({
                urlService.getMenuIcons(
                    RequestBodyBuilder.newBuilder().putParam("code", "menu").build()
                )
            }) {
                val result = NetResult<BaseNetBo<MutableList<MainMenuBo>>>()
                result.result = it
                trySendSafely(result)
            }.handleError {
                val result = NetResult<BaseNetBo<MutableList<MainMenuBo>>>()
                // A null error gives a NetResult with a null msg and no result.
                result.msg = it?.message
                trySendSafely(result)
            }
            // Suspends until the collector cancels, so the flow stays open after its single send.
            awaitClose {

            }
        }
    }

    fun getPopAdFlow(): Flow<NetResult<BaseNetBo<ArrayList<PopAdBo>>>> {
        return channelFlow {
            execAndCatch<BaseNetBo<ArrayList<PopAdBo>>?>({
                urlService.getPopManage(RequestBodyBuilder.newBuilder().build())
            }) {
                val result = NetResult<BaseNetBo<ArrayList<PopAdBo>>>()
                result.result = it
                trySendSafely(result)
            }.handleError {
                val result = NetResult<BaseNetBo<ArrayList<PopAdBo>>>()
                result.msg = it?.message
                trySendSafely(result)
            }
            awaitClose {

            }
        }
    }

    fun fetchServiceTime(callBack: IRequestCallBack<ServiceTimeBo>) {
        // Network and server errors are both forwarded to callBack.onError with their code and
        // message.
        viewModelScope.launch(HandlerException(object : INetErrorCallBack {
            override fun onNetworkError(code: Int, msg: String?) {
                callBack.onError(code, msg)
            }

            override fun onServerError(code: Int, msg: String?) {
                callBack.onError(code, msg)
            }

        })) {
            val bo = service.fetchServiceTime("333", 1)
            callBack.onSuccess(RequestNetData.awaitData(bo))
        }
    }
}
