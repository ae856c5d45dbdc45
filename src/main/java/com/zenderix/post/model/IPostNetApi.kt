/*
 * Declares the post feature's HTTP endpoints as a Retrofit interface, covering feeds, section and
 * topic pages, comment threads, likes, favourites, deletion and reporting. Every POST method takes
 * a RequestBody the caller has already built, so encoding the request fields is left entirely to
 * the caller. Each call returns an RxJava Flowable, and with Retrofit's RxJava adapter the request
 * goes out only when that Flowable is subscribed. Reads come back wrapped in BaseNetBo, with paged
 * lists nested in a NetListHelper of the adapter helper types, while toggle and delete actions
 * return HttpNoDataResponse. Most state changes come as add and cancel pairs that hit separate
 * paths rather than one endpoint carrying a flag.
 */
package com.zenderix.post.model

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.bo.lkr.UploadBo
import com.zenderix.post.adapter.helper.FollowUserHelper
import com.zenderix.post.adapter.helper.MainPostHelper
import com.zenderix.post.adapter.helper.MatchHelper
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.adapter.helper.SectionPostHelper
import com.zenderix.post.adapter.helper.TopicPostHelper
import com.zenderix.post.model.bo.ReportReasonBo
import com.zenderix.post.model.bo.SendCommentBo
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations. Paths that start with a slash resolve
 * against the host of the configured base URL and drop any path segment that base URL carries. The
 * full URL on uploadReportFile bypasses the base URL altogether, so report uploads go to a
 * different host than every other call here. getReportTypes is the only GET and sends no body.
 */
interface IPostNetApi {

    /**
     * 推荐帖子
     */
    @POST("/IFGetRecommendPost")
    fun getRecommendPosts(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<MainPostHelper>>>

    /**
     * 首页-热门比赛
     */
    @POST("/IFGetHomeHotMatch")
    fun getHomeHotMatch(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<List<MatchHelper>>>

    /**
     * 首页-关注用户的帖子
     */
    @POST("/IFGetHomeFocusUserPost")
    fun getFocusUserPosts(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<MainPostHelper>>>

    /**
     * 首页-我的关注
     */
    @POST("/IFGetHomeMyFocus")
    fun getMyFocus(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<FollowUserHelper>>>

    /**
     * 专区帖子列表
     */
    @POST("/IFGetPrefecturePost")
    fun getSectionPosts(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<SectionPostHelper>>>

    /**
     * 专区详情
     */
    @POST("/IFGetPrefectureDetail")
    fun getSectionDetail(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<SectionBo>>

    /**
     * 话题帖子列表
     */
    @POST("/IFGetTopicPost")
    fun getTopicPosts(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<TopicPostHelper>>>

    /**
     * 频道帖子列表
     */
    @POST("/IFGetChannelPost")
    fun getChannelPosts(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<MainPostHelper>>>

    /**
     * 话题详情
     */
    @POST("/IFGetTopicDetail")
    fun getTopicDetail(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<TopicBo>>

    /**
     * 获取表情包
     */
    @POST("/IFGetAllDynamicGraph")
    fun getAllDynamicGraph(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<ExpressionNet>>

    /**
     * 帖子点赞
     */
    @POST("/IFAddAppPostLikeRec")
    fun addPostLike(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 取消帖子点赞
     */
    @POST("/IFCancelAppPostLikeRec")
    fun cancelPostLike(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 评论点赞
     */
    @POST("/IFAddAppCommentLikeRec")
    fun thumbUpComment(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 取消评论点赞
     */
    @POST("/IFCancelAppCommentLikeRec")
    fun cancelThumbComment(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 帖子详情
     */
    @POST("/IFGetPostDetail")
    fun getPostDetail(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<PostBo>>

    /**
     * 帖子评论列表
     */
    @POST("/IFGetAppComment")
    fun getComments(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<PostCommentHelper>>>

    /**
     * 帖子热评列表
     */
    @POST("/IFGetAppHotComment")
    fun getHotComments(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<PostCommentHelper>>>

    /**
     * 帖子子评论
     */
    @POST("/IFGetChildrenAppComment")
    fun getChildrenComments(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<ReplyCommentHelper>>>

    /**
     * 添加评论/回复
     */
    @POST("/IFAddAppComment")
    fun addComment(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<SendCommentBo>>

    /**
     * 帖子收藏
     */
    @POST("/UserCenter/IFAddAppPostFavoriteRec")
    fun addPostFavorite(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 取消帖子收藏
     */
    @POST("/UserCenter/IFCancelAppPostFavoriteRec")
    fun cancelPostFavorite(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 删除评论
     */
    @POST("/IFDeleteAppComment")
    fun deleteComment(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 删除帖子
     */
    @POST("/IFDeletePost")
    fun deletePost(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 获取举报原因列表
     */
    @GET("/IFSiteReportTypeAll")
    fun getReportTypes(): Flowable<BaseNetBo<List<ReportReasonBo>>>

    /**
     * 上传举报文件
     */
    @POST("https://upload.example/IFAppSiteReportUploadFile")
    fun uploadReportFile(@Body body: RequestBody): Flowable<BaseNetBo<UploadBo>>

    /**
     * 举报
     */
    @POST("/IFAddSiteReport")
    fun addSiteReport(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * Add half of the declare pair, posting to /IFAddDeclare. It shares the shape of the like and
     * favourite toggles: a caller-built body goes in and an HttpNoDataResponse comes back.
     */
    @POST("/IFAddDeclare")
    fun addDeclare(@Body body: RequestBody): Flowable<HttpNoDataResponse>

    /**
     * Reverses addDeclare through its own path rather than a flag in the same request, mirroring
     * the like, favourite and comment-like cancel calls above.
     */
    @POST("/IFCancelDeclare")
    fun cancelDeclare(@Body body: RequestBody): Flowable<HttpNoDataResponse>
}
