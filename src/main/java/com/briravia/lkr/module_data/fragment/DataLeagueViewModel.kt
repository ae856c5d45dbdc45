/*
 * Provides league season data as a Flow: fetchLeagues sends the game type to the Retrofit service
 * and wraps the reply or the error message in a NetResult. The service is built on first use from
 * the Retrofit instance that Koin holds.
 */
package com.briravia.lkr.module_data.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.briravia.lkr.module_data.data.LeagueSeason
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

@StabilityInferred(parameters = 0)
class DataLeagueViewModel : BaseViewModel() {

    /**
     * lazy waits to look up Retrofit and create the service until `service` is first read, then
     * reuses that instance.
     */
    private val serviceLazy = lazy {
        getKoin().get<Retrofit>().create(DataUrlService::class.java)
    }

    val service: DataUrlService
        get() = serviceLazy.value


    fun fetchLeagues(game: String): Flow<NetResult<BaseNetBo<List<LeagueSeason>>>> {
        // The flow is cold, so each collection sends a new request.
        return flow {
            execAndCatch({
                // For game "x", the "params" field holds the JSON {"type": "x"}.
                service.getTournaments(RequestBodyBuilder.newBuilder().putString("params", """
                 {
                   "type": "$game"
                 }
            """.trimIndent()).build())
            }){ leagueSeasons ->
                val result = NetResult<BaseNetBo<List<LeagueSeason>>>()
                result.result = leagueSeasons
                this@flow.emit(result)
            }.handleError {
                // On failure, `result` stays unset and `msg` holds the throwable's message, which
                // may be null.
                val result = NetResult<BaseNetBo<List<LeagueSeason>>>()
                result.msg = it?.message
                this@flow.emit(result)
            }
        }
    }
}
