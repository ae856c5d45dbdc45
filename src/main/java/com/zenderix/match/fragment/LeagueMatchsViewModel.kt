/*
 * Builds match-calendar and match-group requests for one league and exposes each as a cold Flow of
 * NetResult. Every method takes channelId and leagueId from a MatchGameLeagueTypeBo, and sometimes
 * a day and an opType, and writes them into a JSON string. That string goes into a request body
 * under the key "params" and is sent through the MatchUrlService created from the Koin-provided
 * Retrofit. The success callback emits a NetResult with result set; the handleError callback emits
 * one with msg set to the exception message, which may be null.
 */
package com.zenderix.match.fragment

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.match.data.GroupEntityBo
import com.zenderix.match.data.MatchCalBo
import com.zenderix.match.data.MatchGameLeagueTypeBo
import com.zenderix.match.net.MatchUrlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import retrofit2.Retrofit

class LeagueMatchsViewModel : BaseViewModel() {
    /**
     * The service is created only when first accessed, so the Retrofit instance is fetched from
     * Koin on that first request rather than when the ViewModel is built.
     */
    private val serviceLazy = lazy { getKoin().get<Retrofit>().create(MatchUrlService::class.java) }
    val service get() = serviceLazy.value



    /**
     * 或取某一个联赛的日历
     */
    fun getMatchCal(leagueType: MatchGameLeagueTypeBo, day: String): Flow<NetResult<BaseNetBo<List<MatchCalBo>>>> {
        // A one-element flow makes the transform body run once each time the flow is collected, so
        // no request is sent until a collector subscribes.
        return listOf(1).asFlow()
                .transform {
                    execAndCatch({
                        // channelId and prefectureId are written unquoted as JSON values, while
                        // matchDay is wrapped in quotes, so day goes in as a JSON string.
                        val params = """
                {"channelId":${leagueType.channelId},
                "prefectureId":${leagueType.leagueId},
                "matchDay":"$day"
                }
            """.trimIndent()
                        // The whole JSON text is sent as one string field named "params", not as
                        // separate form fields.
                        val requestBody = RequestBodyBuilder.create().putString("params", params).build()
                        service.fetchMatchCalendar(requestBody)
                    }, { data: BaseNetBo<List<MatchCalBo>> ->
                        emit(NetResult<BaseNetBo<List<MatchCalBo>>>().also { it.result = data })
                    }).handleError { e ->
                        emit(NetResult<BaseNetBo<List<MatchCalBo>>>().also { it.msg = e?.message })
                    }
                }
    }

    /**
     * 获取当前联赛下的分组信息
     */
    fun getGroups(leagueType: MatchGameLeagueTypeBo): Flow<NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>> {
        // Using flow directly gives the same single emission per collection as the
        // asFlow/transform form used by the other methods.
        return flow {
            execAndCatch({
                // Here opType is 0 and matchDay is left out, so only the league identifies the
                // groups.
                val params = """
                {"channelId":${leagueType.channelId},
                "prefectureId":${leagueType.leagueId},
                "opType":0
                }
            """.trimIndent()
                val requestBody = RequestBodyBuilder.create().putString("params", params).build()
                service.fetchMatchGroups(requestBody)

            }, { data: BaseNetBo<NetListHelper<GroupEntityBo>> ->
                emit(NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>().also { it.result = data })
            }).handleError { e ->
                emit(NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>().also { it.msg = e?.message })
            }
        }
    }


    /**
     * 获取更早和更晚的比赛
     */
    fun getMoreMatches(beforeOrAfter: Boolean, leagueType: MatchGameLeagueTypeBo, gameDay: String): Flow<NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>> {
        return listOf(1).asFlow()
                .transform {
                    execAndCatch({
                        // For example, beforeOrAfter = true sends opType 2 and false sends opType
                        // 1.
                        val opType = if (beforeOrAfter) 2 else 1
                        val params = """
                {"channelId":${leagueType.channelId},
                "prefectureId":${leagueType.leagueId},
                "matchDay":"$gameDay",
                "opType":$opType
                }
            """.trimIndent()
                        val requestBody = RequestBodyBuilder.create().putString("params", params).build()
                        // This calls the same endpoint as getGroups; the requests differ only in
                        // matchDay and opType.
                        service.fetchMatchGroups(requestBody)
                    }, { data: BaseNetBo<NetListHelper<GroupEntityBo>> ->
                        emit(NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>().also { it.result = data })
                    }).handleError { e ->
                        emit(NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>().also { it.msg = e?.message })
                    }
                }
    }




    /**
     * 获取某一天的比赛
     */
    fun getOneDayMatches(leagueType: MatchGameLeagueTypeBo, gameDay: String): Flow<NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>> {
        return listOf(1).asFlow()
                .transform {
                    execAndCatch({
                        // Here opType is fixed at 3 and gameDay goes in as the quoted matchDay, so
                        // the endpoint is asked for a single day's groups.
                        val params = """
                {"channelId":${leagueType.channelId},
                "prefectureId":${leagueType.leagueId},
                "matchDay":"${gameDay}",
                "opType":3
                }
            """.trimIndent()
                        val requestBody = RequestBodyBuilder.create().putString("params", params).build()
                        service.fetchMatchGroups(requestBody)
                    }, { data: BaseNetBo<NetListHelper<GroupEntityBo>> ->
                        emit(NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>().also { it.result = data })
                    }).handleError { e ->
                        emit(NetResult<BaseNetBo<NetListHelper<GroupEntityBo>>>().also { it.msg = e?.message })
                    }
                }
    }


}
