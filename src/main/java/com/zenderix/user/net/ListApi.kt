/*
 * Provides coroutine-based list endpoints: each suspend method POSTs a RequestBody and returns the
 * BaseNetBo envelope around a NetListHelper page directly. Because the body itself is the return
 * type, Retrofit throws HttpException on a non-2xx response instead of returning it. Callers must
 * invoke these from a coroutine.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.user.core.helper.DeclareMomentsBo
import com.zenderix.user.core.helper.MineFansHelper
import com.zenderix.user.core.helper.PostMomentHelper
import com.zenderix.user.core.helper.ReplyMomentsBo
import com.zenderix.user.core.helper.UePostHelper
import com.zenderix.user.core.helper.UserFansHelper

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ListApi{
    /**
     * The path keeps its trailing slash exactly as written, so the request URL ends with it.
     */
    @POST("/UserCenter/IFGetPostList/")
    suspend fun getPostList(@Body body: RequestBody):BaseNetBo<NetListHelper<PostMomentHelper>>

    /***
     * 获取我的浏览历史 post
     */
    @POST("/UserCenter/IFGetBrowsingHistory")
    suspend fun getBrowsingHistory(@Body body: RequestBody):BaseNetBo<NetListHelper<UePostHelper>>

    @POST("/UserCenter/IFGetDeclare")
    suspend fun getDeclare(@Body body: RequestBody):BaseNetBo<NetListHelper<DeclareMomentsBo>>

    /**
     * The UePostHelper items match getBrowsingHistory, so one item model parses both lists.
     */
    @POST("/UserCenter/IFGetMyAppPostFavoriteRec")
    suspend fun getMyAppPostFavoriteRec(@Body body: RequestBody): BaseNetBo<NetListHelper<UePostHelper>>

    @POST("/UserCenter/IFGetMyFans")
    suspend fun getMyFans(@Body body: RequestBody): BaseNetBo<NetListHelper<MineFansHelper>>

    /**
     * The path sits at the host root rather than under /UserCenter/, and the items are
     * UserFansHelper rather than MineFansHelper.
     */
    @POST("/IFGetHomeUserFans")
    suspend fun getHomeUserFans(@Body body: RequestBody): BaseNetBo<NetListHelper<UserFansHelper>>

    @POST("/UserCenter/IFGetCommentReply")
    suspend fun getCommentReply(@Body body: RequestBody): BaseNetBo<NetListHelper<ReplyMomentsBo>>
}
