package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.user.core.helper.DeclareMomentsBo
import com.zenderix.user.core.helper.MineFansHelper
import com.zenderix.user.core.helper.PostMomentHelper
import com.zenderix.user.core.helper.ReplyMomentsBo
import com.zenderix.user.core.helper.UePostHelper
import com.zenderix.user.core.helper.UserFansHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Retrofit

/**
 * Each fetch returns a channelFlow that sends one NetResult per call. The result and the error
 * both reach the collector as values through the same channel, not as thrown exceptions.
 */
class ListNetModel : BaseViewModel() {
    /**
     * Retrofit is resolved from Koin, and ListApi is created once per view model and shared by
     * every fetch.
     */
    private val api = getKoin().g().j().i<Retrofit>(
        Retrofit::class, null, null
    ).create(ListApi::class.java)

    fun fetchDeclareMoments(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<DeclareMomentsBo>>>> {
        execAndCatch({
            api.getDeclare(
                RequestBodyBuilder.create()
                    .addPaging(page)
                    .build()
            )
        }) {
            send(it)
        }.handleError {
            send(it)
        }

        // This keeps the flow open after its single send, so it never completes by itself. The
        // collector's scope must cancel it.
        awaitClose {}
    }

    fun fetchMineFans(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<MineFansHelper>>>> {
        execAndCatch({
            api.getMineFans(page)
        }) {
            send(it)
        }.handleError {
            send(it)
        }

        awaitClose {}
    }

    fun fetchUePosts(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<UePostHelper>>>> {
        execAndCatch({
            api.getUePostsList(page)
        }) {
            send(it)
        }.handleError {
            send(it)
        }

        awaitClose {}
    }

    fun fetchUePostsList(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<UePostHelper>>>> {
        execAndCatch({
            // The page is wrapped in FeedUePostsRequest here, while fetchUePosts passes the bare
            // page to another endpoint.
            api.getFeedUePostsList(FeedUePostsRequest(page))
        }) {
            send(it)
        }.handleError {
            send(it)
        }

        awaitClose {}
    }


    fun fetchPostMoments(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<PostMomentHelper>>>> {
        execAndCatch({
            api.getPostMoments(
                RequestBodyBuilder.create()
                    .add("page", page)
                    .build()
            )
        }) {
            send(it)
        }.handleError {
            send(it)
        }

        awaitClose {}
    }

    fun fetchUserFans(page:Int,duration:Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<UserFansHelper>>>> {

        execAndCatch({
            api.getUserFans(
                RequestBodyBuilder.create()
                    .add("page", page)
                    .add("duration",duration)
                    .build()
            )
        }) {
            send(it)
        }.handleError {
            send(it)
        }

        awaitClose {}
    }

    fun fetchReplyMoments(page: Int) =
        channelFlow<NetResult<BaseNetBo<NetListHelper<ReplyMomentsBo>>>> {
            execAndCatch({
                // This request keys the page as "replyPage", unlike the "page" key the other
                // body-built requests use.
                api.getReplyMoments(
                    RequestBodyBuilder.create()
                        .add("replyPage", page)
                        .build()
                )
            }) {
                send(it)
            }.handleError {
                send(it)
            }

            awaitClose {}
        }
}
