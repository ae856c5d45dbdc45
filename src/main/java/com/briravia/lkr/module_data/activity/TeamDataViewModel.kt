/*
 * Drives a team page by fetching team header data and toggling whether the user follows a team,
 * all through one lazily created Retrofit service. loadTeamData reads followState to choose
 * between the follow and unfollow requests. When a request's response reports success, followState
 * is updated, so the next call takes the other branch. Each request is a cold flow that emits a
 * NetResult holding either the response in result or an error message in msg.
 */
package com.briravia.lkr.module_data.activity

import com.briravia.lkr.module_data.data.TeamDataBo
import com.briravia.lkr.module_data.net.DataUrlService
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.social.reportFollow
import com.zenderix.base.utils.AppManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class TeamDataViewModel : BaseViewModel() {

    /**
     * The service is created on first use from the Retrofit instance held by Koin, then reused for
     * every request.
     */
    private val serviceLazy = lazy {
        getKoin().get<Retrofit>().create(DataUrlService::class.java)
    }
    private val service
        get() = serviceLazy.value
    /**
     * Starts false, so the first loadTeamData call sends a follow request; it changes only after a
     * response with isSuccess true.
     */
    val followState = MutableStateFlow(false)

    /**
     * 切换球队关注状态
     */
    fun loadTeamData(teamId: String, game: String): Flow<NetResult<BaseNetBo<Any>>> {
        // Example: with followState false a follow is sent, and after success it becomes true, so
        // the next call sends an unfollow.
        return if (!followState.value) {
             fetchTeamStatus(teamId, game)
        } else {
            fetchTeamStatusCache(teamId, game)
        }
    }

    /**
     * 请求关注球队
     */
    private fun fetchTeamStatus(playerId: String, game: String): Flow<NetResult<BaseNetBo<Any>>> =
        flow {
            execAndCatch(
                {
                    // The id is sent as an Int, so the string must be numeric; toInt throws
                    // otherwise.
                    service.addUserFocus(
                        RequestBodyBuilder
                            .create()
                            .putString("module", "team")
                            .putString("type", game)
                            .putInt("id", playerId.toInt())
                            .build()
                    )
                }, {
                    // The follow report (1) fires before the response is checked, whether or not
                    // it succeeded.
                    reportFollow(AppManager.getContext(), "team", 1)
                    emit(NetResult<BaseNetBo<Any>>().apply {
                        result = it
                        // A null or failed response leaves followState unchanged, so the toggle
                        // does not flip.
                        if (it?.isSuccess == true) {
                            followState.value = true
                        }
                    })
                }
            ).handleError {
                // On error only msg is filled and result keeps its default.
                emit(NetResult<BaseNetBo<Any>>().apply {
                    msg = it?.message
                })
            }
        }



    /**
     * 请求球队数据
     */
    fun fetchTeamInfo(
        game: String, teamId: String
    ): Flow<NetResult<BaseNetBo<TeamDataBo>>> = flow {
        execAndCatch(
            {
                // teamId goes through toInt here too, so a non-numeric id throws.
                service.getTeamHead(RequestBodyBuilder.create().
                putParam("teamId", teamId.toInt()).putParam("type", game).build())
            }, {
                emit(NetResult<BaseNetBo<TeamDataBo>>().apply {
                    result = it
                })
            },
        ).handleError {
            emit(NetResult<BaseNetBo<TeamDataBo>>().apply {
                msg = it?.message
            })
        }
    }


    /**
     * 请求取消关注球队
     */
    private fun fetchTeamStatusCache(playerId: String, game: String): Flow<NetResult<BaseNetBo<Any>>> =
        flow {
            execAndCatch(
                {
                    service.cancelUserFocus(
                        RequestBodyBuilder
                            .create()
                            .putString("module", "team")
                            .putString("type", game)
                            .putInt("id", playerId.toInt())
                            .build()
                    )
                }, {
                    // The unfollow report (0) likewise fires before isSuccess is checked.
                    reportFollow(AppManager.getContext(), "team", 0)
                    emit(NetResult<BaseNetBo<Any>>().apply {
                        result = it
                        if (it?.isSuccess == true) {
                            followState.value = false
                        }
                    })

                }
            ).handleError {
                emit(NetResult<BaseNetBo<Any>>().apply {
                    msg = it?.message
                })
            }
        }


}
