/*
 * Fetches a league ranking list as a cold Flow of NetResult. A JSON params string is wrapped in a
 * request body and sent to the ranking endpoint chosen by rankType. The response is emitted
 * wrapped in a NetResult. On failure, a NetResult holding only the error message is emitted
 * instead. Nothing runs until the flow is collected.
 */
package com.briravia.lkr.module_data.fragment

import com.briravia.lkr.module_data.data.RankSubjectBo
import com.briravia.lkr.module_data.net.DataUrlService
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class DataLeagueRankTypeViewModel : BaseViewModel() {

    /**
     * The Retrofit service is built from the Koin-provided Retrofit instance on first access, not
     * when the view model is constructed.
     */
    private val urlServiceLazy = lazy {
        getKoin().get<Retrofit>().create(DataUrlService::class.java)
    }

    private val urlService by urlServiceLazy

    fun fetchRankList(type:String, rankType:String, tournamentId: Int): Flow<NetResult<BaseNetBo<MutableList<RankSubjectBo>>>> {
        return flow {
            execAndCatch({
                // For type "season" and tournamentId 12, this yields the object {"type": "season",
                // "tournamentId": 12}, with the id as a bare number.
                val params = """
                 {
                   "type": "$type",
                   "tournamentId": $tournamentId
                 }
            """.trimIndent()

                val body = RequestBodyBuilder.create().putString("params", params).build()

                // Unknown rank types fall back to the team ranking
                when(rankType){
                    "team"-> urlService.getTeamTop(body)
                    "player"-> urlService.getPlayerTop(body)
                    "hero"-> urlService.getHeroTop(body)
                    "map"-> urlService.getMapTop(body)
                    else-> urlService.getTeamTop(body)
                }
            }, {
                Logger.d("DataLeagueRankTypeFragment ${it?.data}")
                // The response goes into result and msg stays unset.
                NetResult<BaseNetBo<MutableList<RankSubjectBo>>>().apply {
                    result = it
                }.let {
                    emit(it)
                }
            }).handleError {
                NetResult<BaseNetBo<MutableList<RankSubjectBo>>>().apply {
                    msg = it?.message
                }.let {
                    emit(it)
                }
            }

        }
    }
}
