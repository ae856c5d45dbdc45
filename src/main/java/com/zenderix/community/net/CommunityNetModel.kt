/*
 * Wraps three community requests as Flows: removing a favorite, adding one and fetching a page of
 * posts. Each method opens a channelFlow, runs the lazily injected service call through
 * execAndCatch and sends one NetResult. That NetResult has result set on success, or msg set from
 * the error on failure. Each flow then suspends in awaitClose, so it stays open after that single
 * emission until the collector cancels.
 */
package com.zenderix.community.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.koin.core.component.inject

class CommunityNetModel : BaseViewModel() {

    /**
     * Koin's inject returns a Lazy, so the service is looked up only when a request first reads
     * service.
     */
    private val serviceLazy: Lazy<CommunityUrlService> = inject<CommunityUrlService>()

    private val service: CommunityUrlService
        get() = serviceLazy.value
    /**
     * 取消收藏
     * @param postId {Int} 稿件ID
     */
    fun cancelCollect(postId: Int): Flow<NetResult<BaseNetBo<HttpNoDataResponse>>> = channelFlow<NetResult<BaseNetBo<HttpNoDataResponse>>> {
        // The first lambda performs the request, and the trailing lambda receives its response as
        // it.
        execAndCatch(
            {
                service.cancelFavorite(
                    RequestBodyBuilder.Builder()
                        .putInt("postId", postId).build()
                )
            }
        ) {
            val netResult = NetResult<BaseNetBo<HttpNoDataResponse>>()
            netResult.result = it;
            trySendSafely(netResult)
        }.handleError { e ->
            val netResult = NetResult<BaseNetBo<HttpNoDataResponse>>()
            // Result stays unset, so a failure is reported through msg alone, which is null when
            // the error passed in is null.
            netResult.msg = e?.message;
            trySendSafely(netResult)
        }
        // Suspends the producer until the collector cancels; without it, the channelFlow would
        // complete right after the send.
        awaitClose {

        }
    }

    /**
     * 收藏
     * @param postId {Int} 稿件ID
     */
    fun collect(postId: Int): Flow<NetResult<BaseNetBo<HttpNoDataResponse>>> = channelFlow<NetResult<BaseNetBo<HttpNoDataResponse>>> {
        execAndCatch(
            {
                // Uses the same body as cancelCollect and differs only in the endpoint called.
                service.addFavorite(
                    RequestBodyBuilder.Builder()
                        .putInt("postId", postId).build()
                )
            }
        ) {
            val netResult = NetResult<BaseNetBo<HttpNoDataResponse>>()
            netResult.result = it;
            trySendSafely(netResult)
        }.handleError { e ->
            val netResult = NetResult<BaseNetBo<HttpNoDataResponse>>()
            netResult.msg = e?.message;
            trySendSafely(netResult)
        }
        awaitClose {

        }
    }

    /**
     * 随机视频流
     * @param type 种类
     * @param id id
     * @param page 页
     * @param postId 稿件ID
     */
    fun fetchPosts(type :Int,id:Int,page:Int,postId:Int): Flow<NetResult<BaseNetBo<NetListHelper<PostBo>>>> = channelFlow<NetResult<BaseNetBo<NetListHelper<PostBo>>>> {
        execAndCatch(
            {
                // The paging fields from addParamsPaging go into one body together with id and
                // postId.
                service.getVideoStream( RequestBodyBuilder.Builder().apply {
                    addParamsPaging("type",type,page)
                    putParam("id",id)
                    putParam("postId",postId)
                }.build())
            }
        ) {
            val netResult = NetResult<BaseNetBo<NetListHelper<PostBo>>>()
            netResult.result = it;
            trySendSafely(netResult)
        }.handleError {
            val netResult = NetResult<BaseNetBo<NetListHelper<PostBo>>>()
            netResult.msg = it?.message;
            trySendSafely(netResult)
        }
        // This flow never completes by itself, so callers must cancel collection or take only the
        // first item.
        awaitClose {

        }
    }

}
