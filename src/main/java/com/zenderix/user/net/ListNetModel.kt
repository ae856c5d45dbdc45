/*
 * Wraps paged list requests in cold flows for a view model. Each fetch method builds a channelFlow
 * that runs one call through execAndCatch and hands the result to a success emitter bound to the
 * flow's scope. handleError passes any failure to a matching error emitter, and the flow then
 * stays open. The methods share only the api field and this model, which the call objects receive,
 * so they can be called in any order.
 */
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

class ListNetModel : BaseViewModel() {
    /**
     * Built once per model from the Retrofit instance that Koin provides, so every request made
     * through api uses that instance's configuration.
     */
    val api = getKoin().get<Retrofit>().create(ListApi::class.java)

    /**
     * Each collection starts a new request, and addPaging puts the page number into the request
     * body.
     */
    fun fetchDeclareMoments(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<DeclareMomentsBo>>>> {
        execAndCatch({
            api.getDeclare(
                RequestBodyBuilder.create()
                    .addPaging(page)
                    .build()
            )
        }, DeclareMomentsSuccessEmitter(this)::invoke).handleError(DeclareMomentsErrorEmitter(this)::invoke)

        // Suspends until the collector cancels or the channel closes, so the flow stays open after
        // the request block returns. Without it, the flow would complete at that point.
        awaitClose {}
    }

    fun fetchMineFans(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<MineFansHelper>>>> {
        execAndCatch({
            MineFansFetchCall(this@ListNetModel, page)()
        }, MineFansSuccessEmitter(this)::invoke).handleError(MineFansErrorEmitter(this)::invoke)

        awaitClose {}
    }

    fun fetchUePosts(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<UePostHelper>>>> {
        execAndCatch({
            UePostFetchCall(this@ListNetModel, page)()
        }, UePostSuccessEmitter(this)::invoke).handleError(UePostErrorEmitter(this)::invoke)

        awaitClose {}
    }

    /**
     * Uses UePostRefreshCall and the Feed senders instead of the UePost emitters, though its flow
     * type is the same as fetchUePosts.
     */
    fun fetchUePostsList(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<UePostHelper>>>> {
        execAndCatch({
            // The browsing history, while fetchUePosts reads the collection.
            UePostRefreshCall(this@ListNetModel, page)()
        }, FeedResultSender(this)::invoke).handleError { FeedErrorSender(this)(it) }

        awaitClose {}
    }


    fun fetchPostMoments(page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<PostMomentHelper>>>> {
        execAndCatch({
            PostMomentFetcher(this@ListNetModel, page)()
        }, { PostMomentResultSender(this)(it) }).handleError { PostMomentErrorSender(this)(it) }

        awaitClose {}
    }

    fun fetchUserFans(userId: Int, page: Int) = channelFlow<NetResult<BaseNetBo<NetListHelper<UserFansHelper>>>> {

        execAndCatch({
            UserFansFetcher(this@ListNetModel, userId, page)()
        }, { UserFansResultSender(this)(it) }).handleError { UserFansErrorSender(this)(it) }

        awaitClose {}
    }

    fun fetchReplyMoments(page: Int) =
        channelFlow<NetResult<BaseNetBo<NetListHelper<ReplyMomentsBo>>>> {
            execAndCatch({
                ReplyMomentsFetcher(this@ListNetModel, page)()
            }, SuccessEmitter(this)::invoke).handleError(ErrorEmitter(this)::invoke)

            awaitClose {}
        }
}
