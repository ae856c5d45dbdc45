/*
 * Wraps a team-detail request to DataUrlService in a cold Flow that emits a NetResult, either
 * holding the response in result or the error's message in msg. Nothing is sent until the flow is
 * collected.
 */
package com.briravia.lkr.module_data.fragment

import com.briravia.lkr.module_data.data.DataCSGOTeamInfoBo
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
import unnamed.toHtmlText

class DataTeamCSGOInfoViewModel : BaseViewModel() {

    /**
     * Resolved lazily, so Retrofit is fetched from Koin and the service created only on the first
     * request, then reused for later ones.
     */
    private val serviceLazy = lazy {
        getKoin().get<Retrofit>().create(DataUrlService::class.java)
    }

    private fun getService() = serviceLazy.value

    /**
     * 获取战队详情
     */
    fun fetchTeamInfo(teamId: String): Flow<NetResult<BaseNetBo<DataCSGOTeamInfoBo>>> {
        return flow {
            execAndCatch({
                getService().getCsgoTeamResource(RequestBodyBuilder.newInstance().putString("param", teamId.toString().toHtmlText()).build())
            }) {
                val netResult = NetResult<BaseNetBo<DataCSGOTeamInfoBo>>()
                netResult.result = it
                emit(netResult)
            }.handleError {
                // The error branch leaves result unset and sets only msg, which stays null when
                // the error is null.
                NetResult<BaseNetBo<DataCSGOTeamInfoBo>>().also { netResult ->
                    netResult.msg = it?.message
                    emit(netResult)
                }
            }
        }
    }
}
