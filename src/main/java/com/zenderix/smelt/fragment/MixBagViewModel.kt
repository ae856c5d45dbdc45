/*
 * Requests one page of bag smelting orders and returns it as a flow of NetResult values, holding
 * the response on success or an error message on failure. The Retrofit service is built once, on
 * first use, from the Koin container. execAndCatch runs the request, and its status then goes to
 * handleError.
 */
package com.zenderix.smelt.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.smelt.data.OrderItemBo
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Retrofit

/**
 * MixBagViewModel
 *
 * 封装获取背包熔炼订单列表的网络请求。
 */
class MixBagViewModel : BaseViewModel() {

    /** 延迟创建的 SmeltUrlService（通过 Koin 获取 Retrofit） */
    private val service = lazy { getKoin().get<Retrofit>().create(SmeltUrlService::class.java) }

    /** 返回 SmeltUrlService 实例 */
    fun getService(): SmeltUrlService {
        // The lazy delegate creates the service on the first call, and every later call reuses
        // that instance.
        return service.value
    }


    /**
     * 查询背包熔炼订单列表（每页 10 条）
     *
     *  [type]: 作为请求参数中的 state 字段
     */
    fun fetchOrderPage(type: Int, page: Int): Flow<NetResult<BaseNetBo<NetListHelper<OrderItemBo>>>> {
        // channelFlow is cold, so each collect sends the request again.
        return channelFlow {
            val status = execAndCatch({
                val p = """
                 {"state":$type, "page":$page, "pageSize":10}
            """.trimIndent()
                // For type 1 and page 2, the "params" field carries {"state":1, "page":2,
                // "pageSize":10}.
                getService().getBagPropList(RequestBodyBuilder.newInstance().putString("params", p).build())
            }, { bo ->
                trySendSafely(NetResult<BaseNetBo<NetListHelper<OrderItemBo>>>().apply {
                    result = bo
                })
            })

            handleError(status) { e ->
                trySendSafely(NetResult<BaseNetBo<NetListHelper<OrderItemBo>>>().apply {
                    // The message is null when the exception or its message is null.
                    msg = e?.message
                })
            }
            // This keeps the flow open until the collector cancels, so results sent earlier are
            // not cut off.
            awaitClose { }
        }
    }
}
