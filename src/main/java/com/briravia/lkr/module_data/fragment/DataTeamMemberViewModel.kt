/*
 * Loads a team's player list from the server for one game and hands the outcome to collectors as a
 * flow of NetResult. fetchMembers picks the endpoint by game key and wraps the cleaned team id in
 * a request body under "param". It then emits one NetResult holding either the response or the
 * error message.
 */
package com.briravia.lkr.module_data.fragment

import com.briravia.lkr.module_data.data.DataTeamMemberBo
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
import unnamed.cleanText

class DataTeamMemberViewModel : BaseViewModel() {
    /**
     * Created from the Retrofit instance held by Koin on first use, then reused by every request.
     */
    private val urlService by lazy {
        getKoin().get<Retrofit>().create(DataUrlService::class.java)
    }


    /**
     * The flow is cold, so nothing is sent until it is collected, and each collection sends a new
     * request.
     */
    fun fetchMembers(teamId: String, game: String): Flow<NetResult<BaseNetBo<DataTeamMemberBo>>> = flow {
        execAndCatch(block = {
            val passId = teamId.toString().cleanText()
            when (game) {
                "lol" -> {
                    urlService.getLolTeamPlayers(RequestBodyBuilder.newBuilder().putString("param", passId).build())
                }
                "dota" -> {
                    urlService.getDotaTeamPlayers(RequestBodyBuilder.newBuilder().putString("param", passId).build())
                }
                else -> {
                    // Any game value other than lol or dota is sent to the csgo endpoint.
                    urlService.getCsgoTeamPlayers(RequestBodyBuilder.newBuilder().putString("param", passId).build())
                }
            }
        }) {
            // On success only result is set, to the response returned by the chosen endpoint.
            emit(NetResult<BaseNetBo<DataTeamMemberBo>>().apply {
                result = it
                })
        }.handleError {
            // On failure only msg is set, to the throwable's message, which may be null.
            emit(NetResult<BaseNetBo<DataTeamMemberBo>>().apply { msg = it?.message })
        }
    }

}
