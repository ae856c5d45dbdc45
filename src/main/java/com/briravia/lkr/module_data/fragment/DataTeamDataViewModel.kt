/*
 * Sends a team id, after cleanHtml, to one of two Retrofit endpoints chosen by game, and emits a
 * NetResult built from the outcome each time the returned cold Flow is collected.
 */
package com.briravia.lkr.module_data.fragment

import com.briravia.lkr.module_data.data.DataDataBo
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
import unnamed.cleanHtml

class DataTeamDataViewModel : BaseViewModel() {

    /**
     * Created once on first access, so Koin's root scope must already hold a Retrofit instance by
     * then.
     */
    @OptIn(KoinInternalApi::class)
    val urlService: DataUrlService by lazy {
        getKoin().scopeRegistry.rootScope.get<Retrofit>(
            Retrofit::class, null, null
        ).create(DataUrlService::class.java)
    }

    fun fetchTeamData(teamId: String, game: String): Flow<NetResult<BaseNetBo<DataDataBo>>> = flow {
        val status = execAndCatch({
            val data = teamId.cleanHtml()
            // Only the exact string "lol" picks the LoL endpoint; any other value, even "LoL" or
            // an empty string, goes to the Dota one.
            if (game == "lol") {
                urlService.getLolTeamData(
                    RequestBodyBuilder.create()
                        .putString("param", data)
                        .build()
                )
            } else {
                urlService.getDotaTeamData(
                    RequestBodyBuilder.create()
                        .putString("param", data)
                        .build()
                )
            }
        }, {
            // Stores the value handed to this lambda as result, leaving msg unset.
            val data: NetResult<BaseNetBo<DataDataBo>> = NetResult()
            data.result = it
            emit(data)
        })
        status.handleError {
            val data: NetResult<BaseNetBo<DataDataBo>> = NetResult()
            // The message may be null, so an emitted NetResult can carry neither a result nor a
            // msg.
            data.msg = it?.message
            emit(data)
        }
    }
}
