/*
 * Retrofit suspend endpoints for fetching section categories and for creating or updating a post.
 * Each response is wrapped in BaseNetBo, and both post calls take a RequestBody built by the
 * caller.
 */
package com.briravia.richedit.model

import com.briravia.richedit.bo.TopSectionBo
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.PostBo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PublishNetApi {

    /**
     * 获取版块分类
     */
    @GET("/IFGetChannelPrefecture")
    suspend fun getChannelSections(): BaseNetBo<List<TopSectionBo>>

    /**
     * 创建帖子
     */
    @POST("/IFAddPost")
    suspend fun addPost(@Body body: RequestBody): BaseNetBo<PostBo>

    /**
     * 更新帖子
     */
    @POST("/IFUpdateAppPost")
    suspend fun updatePost(@Body body: RequestBody): BaseNetBo<PostBo>
}
