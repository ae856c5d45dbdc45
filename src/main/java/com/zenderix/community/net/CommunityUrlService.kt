/*
 * Declares Retrofit suspend calls that each POST a caller-built request body. Two calls add or
 * remove a post favorite and return a response without data, and one fetches a paged video post
 * stream. The interface extends BaseUrlService, so its members are available here as well.
 */
package com.zenderix.community.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.net.BaseUrlService
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CommunityUrlService : BaseUrlService {

    /**
     * 删除自己收藏的帖子
     */
    @POST("/UserCenter/IFCancelAppPostFavoriteRec")
    suspend fun cancelFavorite(@Body body: RequestBody): BaseNetBo<HttpNoDataResponse>

    /**
     * 收藏帖子
     */
    @POST("/UserCenter/IFAddAppPostFavoriteRec")
    suspend fun addFavorite(@Body body: RequestBody): BaseNetBo<HttpNoDataResponse>

    //获取短视频数据流
    @POST("/IFGetVideoStream")
    suspend fun getVideoStream(@Body body: RequestBody): BaseNetBo<NetListHelper<PostBo>>?

}
