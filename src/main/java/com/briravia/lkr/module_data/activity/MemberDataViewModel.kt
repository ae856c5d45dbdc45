/*
 * Loads player stats and follows or unfollows players, with each call returning a cold Flow that
 * emits a NetResult. Requests are built with RequestBodyBuilder and sent through a Retrofit
 * DataUrlService taken from Koin. Responses go into result, and errors caught by handleError go
 * into msg. followState records whether the player is followed. The follow and unfollow calls
 * change it only on a successful response, and toggleFollow reads it to pick which request to
 * send.
 */
package com.briravia.lkr.module_data.activity

import com.briravia.lkr.module_data.data.DataCSGOMemberBo
import com.briravia.lkr.module_data.data.DataMemberBo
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
import unnamed.encodeParam

class MemberDataViewModel : BaseViewModel() {

    /**
     * Lazy, so the Koin and Retrofit lookup runs once, at the first request rather than at
     * construction.
     */
    private val urlService: DataUrlService by lazy {
        getKoin().get<Retrofit>().create(DataUrlService::class.java)
    }

    /**
     * Starts false, so toggleFollow sends a follow request until one succeeds.
     */
    val followState = MutableStateFlow(false)

    /**
     * The flow body runs only when collected, and once per collection, so two collectors send two
     * requests.
     */
    fun fetchCsgoMember(playerId: String): Flow<NetResult<BaseNetBo<DataCSGOMemberBo>>> = flow {
        execAndCatch({
            // The id is encoded before it is sent under the "param" key.
            val param = playerId.encodeParam()
            val body = RequestBodyBuilder.create()
                .putString("param", param)
                .build()
            urlService.getCsgoPlayer(body)
        }, {
            emit(NetResult<BaseNetBo<DataCSGOMemberBo>>().apply { result = it })
        }).handleError {
            emit(NetResult<BaseNetBo<DataCSGOMemberBo>>().apply { msg = it?.message })
        }
    }

    fun fetchMember(game: String, playerId: String): Flow<NetResult<BaseNetBo<DataMemberBo>>> = flow {
        execAndCatch({
            val param = playerId.encodeParam()
            val body = RequestBodyBuilder.create()
                .putString("param", param)
                .build()
            // Every game code other than "lol" goes to the Dota endpoint; for example, "dota2" and
            // "csgo" both call getDotaPlayer.
            when (game) {
                "lol" -> urlService.getLolPlayer(body)
                else -> urlService.getDotaPlayer(body)
            }
        }, {
            emit(NetResult<BaseNetBo<DataMemberBo>>().apply { result = it })
        }).handleError {
            emit(NetResult<BaseNetBo<DataMemberBo>>().apply { msg = it?.message })
        }
    }

    fun followPlayer(playerId: String, gameCode: String?): Flow<NetResult<BaseNetBo<Any>>> = flow {
        execAndCatch({
            val rb = RequestBodyBuilder.create()
                .putString("module", "player")
                .putInt("id", playerId.toInt())
            // The "type" key is sent only when a game code is given; a null code leaves it out.
            if (gameCode != null) {
                rb.putString("type", gameCode)
            }
            urlService.addUserFocus(rb.build())
        }, {
            // Reports the action with 1 for a follow; unfollowPlayer reports 0.
            reportFollow(AppManager.getContext(), "player", 1)
            emit(NetResult<BaseNetBo<Any>>().apply {
                result = it
                // Only a successful response flips the state, so after a failure the next
                // toggleFollow repeats the same action.
                if (it?.isSuccess == true)
                    followState.value = true
            })
        }).handleError {
            emit(NetResult<BaseNetBo<Any>>().apply { msg = it?.message })
        }
    }

    fun unfollowPlayer(playerId: String, gameCode: String?): Flow<NetResult<BaseNetBo<Any>>> = flow {
        execAndCatch({
            val rb = RequestBodyBuilder.create()
                .putString("module", "player")
                .putInt("id", playerId.toInt())
            if (gameCode != null) {
                rb.putString("type", gameCode)
            }
            urlService.cancelUserFocus(rb.build())
        }, {
            reportFollow(AppManager.getContext(), "player", 0)
            emit(NetResult<BaseNetBo<Any>>().apply {
                result = it
                if (it?.isSuccess == true)
                    followState.value = false
            })
        }).handleError {
            emit(NetResult<BaseNetBo<Any>>().apply { msg = it?.message })
        }
    }

    // Follows when not yet followed, otherwise unfollows.
    fun toggleFollow(playerId: String, gameCode: String?): Flow<NetResult<BaseNetBo<Any>>> {
        // The choice reads followState when toggleFollow is called, not when the flow is
        // collected.
        return if (!followState.value)
            followPlayer(playerId, gameCode)
        else
            unfollowPlayer(playerId, gameCode)
    }
}
