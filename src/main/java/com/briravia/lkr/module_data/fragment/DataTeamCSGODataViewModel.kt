/*
 * Fetches CSGO data for one team as a Flow of NetResult, carrying the response in result or the
 * failure's message in msg. The DataUrlService it calls is created from the Retrofit instance held
 * in the Koin root scope.
 */
package com.briravia.lkr.module_data.fragment

import com.briravia.lkr.module_data.data.DataCSGODataBo
import com.briravia.lkr.module_data.net.DataUrlService
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.KoinInternalApi
import retrofit2.Retrofit
import unnamed.HtmlTextKt
import unnamed.LazyFactory

class DataTeamCSGODataViewModel : BaseViewModel() {
    @OptIn(KoinInternalApi::class)
    val serviceLazy: Lazy<DataUrlService> = LazyFactory.create {
        // Read directly from the Koin root scope registry, which is why the KoinInternalApi opt-in
        // above is needed.
        getKoin().scopeRegistry.rootScope.get<Retrofit>().create(DataUrlService::class.java)
    }

    val service: DataUrlService by serviceLazy

    /**
     * The flow is cold: the request runs each time a collector starts collecting, not when this
     * method is called.
     */
    fun fetchTeamData(teamId: String): Flow<NetResult<BaseNetBo<DataCSGODataBo>>> = flow {
        execAndCatch({
            service.getCsgoTeamData(
                body = RequestBodyBuilder.obtain().putString("param", HtmlTextKt.escape(teamId))
                    .build()
            )
        }) {
            emit(NetResult<BaseNetBo<DataCSGODataBo>>().apply {
                this.result = it
            })
        }.handleError {
            emit(NetResult<BaseNetBo<DataCSGODataBo>>().apply {
                // The throwable may be null, in which case msg is set to null.
                this.msg = it?.message
            })
        }
    }
}
