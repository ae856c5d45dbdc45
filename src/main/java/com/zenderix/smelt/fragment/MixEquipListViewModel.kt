/*
 * Fetches one page of the equipment list from the network and reports the outcome as a flow of
 * NetResult. The service comes from the Retrofit instance that Koin provides, through the
 * LazyFactory delegate. fetchEquipList builds a request body and calls the service inside
 * execAndCatch. The response is sent as the NetResult's result, or, through handleError, an error
 * is sent as its msg. The flow then stays open until its collector cancels.
 */
package com.zenderix.smelt.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Retrofit
import unnamed.LazyFactory
import unnamed.normalizeIndent

class MixEquipListViewModel : BaseViewModel() {
    val service: SmeltUrlService by LazyFactory.create {
        getKoin().get<Retrofit>()
            .create(SmeltUrlService::class.java)
    }

    fun fetchEquipList(
        type: Int,
        page: Int
    ): Flow<NetResult<BaseNetBo<NetListHelper<EquipBo>>>> = channelFlow {
        execAndCatch(
            {
                // The page size is fixed at 10, so type 3 and page 2 give
                // {"typeId":3,"page":2,"pageSize":10}, sent as the "params" string field.
                val map = """
                 {"typeId":${type},"page":${page},"pageSize":10}
            """.normalizeIndent()
                val body = RequestBodyBuilder.newInstance()
                    .putString("params", map)
                    .build()
                service.getSmeltPropList(body)
            },
            {
                trySendSafely(NetResult<BaseNetBo<NetListHelper<EquipBo>>>().also { r -> r.result = it })
            }
        ).handleError {
            trySendSafely(NetResult<BaseNetBo<NetListHelper<EquipBo>>>().also { r -> r.msg = it?.message })
        }

        // awaitClose suspends until the collector cancels or the channel closes, so the flow does
        // not complete on its own after sending.
        awaitClose {}
    }
}
