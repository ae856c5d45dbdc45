/*
 * Fetches a team's info for one game as a cold Flow of NetResult wrappers, so nothing runs until
 * the flow is collected. The request runs inside execAndCatch, and a success emits a NetResult
 * carrying the response. handleError then receives the returned status and emits a NetResult
 * carrying only the error message. The service is built through LazyFactory from the Retrofit
 * instance held by Koin.
 */
package com.briravia.lkr.module_data.fragment

import com.briravia.lkr.module_data.data.DataTeamInfoBo
import com.briravia.lkr.module_data.net.DataUrlService
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import unnamed.LazyFactory
import unnamed.normalize

class DataTeamInfoViewModel : BaseViewModel() {

    val apiService by LazyFactory.create {
        getKoin().get<Retrofit>().create(DataUrlService::class.java)
    }

    fun loadTeamInfo(teamId: String, game: String): Flow<NetResult<BaseNetBo<DataTeamInfoBo>>> = flow {

        val status = execAndCatch({
            val param = normalize(teamId)
            val requestBody = RequestBodyBuilder.newBuilder().putString("param", param).build()
            // LoL teams are served by a separate endpoint
            if (game == "lol")
                apiService.getLolTeamResource(requestBody)
            else apiService.getDotaTeamResource(requestBody)
        }, { res ->
            emit(NetResult<BaseNetBo<DataTeamInfoBo>>().apply {
                this.result = res
            })
        })

        handleError(status) { e ->
            emit(NetResult<BaseNetBo<DataTeamInfoBo>>().apply {
                msg = e?.message
            })
        }
    }
}
