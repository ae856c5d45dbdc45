/*
 * Declares a Retrofit service in which every method sends a POST to a fixed path, takes its
 * parameters as an OkHttp RequestBody, and returns an RxJava Flowable of the BaseNetBo envelope.
 * Most endpoints wrap a NetListHelper page of one item type, while the user-info and
 * follow/unfollow calls wrap a single OtherUserBo or FollowBo. Each path begins with "/", so
 * Retrofit resolves it against the host root of the base URL, and root-level and /UserCenter/
 * endpoints can share one client. The request goes out when the returned Flowable is subscribed.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.post.adapter.helper.UserPostHelper
import com.zenderix.post.model.bo.FollowBo
import com.zenderix.user.core.bo.OtherUserBo
import com.zenderix.user.core.helper.FollowPlayerHelper
import com.zenderix.user.core.helper.FollowSectionHelper
import com.zenderix.user.core.helper.FollowTeamHelper
import com.zenderix.user.core.helper.FollowTopicHelper
import com.zenderix.user.core.helper.FollowUserHelper
import com.zenderix.user.core.helper.RecommendHelper
import com.zenderix.user.core.helper.ReplyMomentsBo
import com.zenderix.user.data.QQGroup

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface IUserNetApi{

    /***
     * 获取用户基本信息 post
     */
    @POST("/IFGetUserBaseInfo")
    fun getUserBaseInfo(@Body body: RequestBody): Flowable<BaseNetBo<OtherUserBo>>

    /**
     * 获取个人中心用户帖子列表 post
     */
    @POST("/IFGetHomeUserPost")
    fun getHomeUserPost(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<UserPostHelper>>>

    /**
     * 获取评论回复 post
     */
    @POST("/IFGetHomeCommentReply")
    fun getHomeCommentReply(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<ReplyMomentsBo>>>

    /**
     * 获取服务群列表 post
     */
    @POST("/IFGetServiceGroupList")
    fun getServiceGroupList(): Flowable<BaseNetBo<NetListHelper<QQGroup>>>

    /**
     * 获取关注帖子列表接口 post
     */
    @POST("/IFGetHomeFocusRecommend")
    fun getHomeFocusRecommend(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<RecommendHelper>>>

    /**
     * This returns the same FollowUserHelper items as getFocusUser but uses the root path, so one
     * item model parses both lists.
     */
    @POST("/IFGetHomeFocusUser")
    fun getHomeFocusUser(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<FollowUserHelper>>>

    /**
     * Its FollowTopicHelper items match getFocusAppTopic, which uses the /UserCenter/ path instead
     * of the root.
     */
    @POST("/IFGetHomeFocusAppTopic")
    fun getHomeFocusAppTopic(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<FollowTopicHelper>>>

    /**
     * FollowSectionHelper items are shared with getFocusAppPrefecture, so a change to that model
     * affects both endpoints.
     */
    @POST("/IFGetHomeFocusAppPrefecture")
    fun getHomeFocusAppPrefecture(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<FollowSectionHelper>>>

    /**
     * 取消关注用户接口 post
     */
    @POST("/UserCenter/IFCancelUserFocus")
    fun cancelFocusUser(@Body payBody: RequestBody): Flowable<BaseNetBo<FollowBo>>

    /**
     * 添加关注用户接口 post
     */
    @POST("/UserCenter/IFAddUserFocus")
    fun addFocusUser(@Body payBody: RequestBody): Flowable<BaseNetBo<FollowBo>>

    /**
     * 获取我的关注用户接口 post
     */
    @POST("/UserCenter/IFGetFocusUser")
    fun getFocusUser(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<FollowUserHelper>>>

    /**
     * This is the /UserCenter/ counterpart of getHomeFocusAppTopic and parses the same item type.
     */
    @POST("/UserCenter/IFGetFocusAppTopic")
    fun getFocusAppTopic(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<FollowTopicHelper>>>

    /**
     * 获取我的关注球队接口 post
     */
    @POST("/UserCenter/IFGetFocusAppTeams")
    fun getFocusAppTeams(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<FollowTeamHelper>>>

    /**
     * FollowPlayerHelper appears only here, and unlike the other follow lists it has no root-path
     * variant.
     */
    @POST("/UserCenter/IFGetFocusAppPlayer")
    fun getFocusAppPlayer(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<FollowPlayerHelper>>>

    /**
     * This is the /UserCenter/ counterpart of getHomeFocusAppPrefecture, with the same
     * FollowSectionHelper items.
     */
    @POST("/UserCenter/IFGetFocusAppPrefecture")
    fun getFocusAppPrefecture(@Body body: RequestBody): Flowable<BaseNetBo<NetListHelper<FollowSectionHelper>>>
}
