/*
 * Sends analytics events through Umeng's MobclickAgent, with one top-level function per event
 * name. Each function builds a fresh UMCountParams.Builder and calls withCommonParams first to get
 * the shared user attributes. It then adds its own keys and hands the map to onEventObject.
 * addParam drops null values, so optional fields such as from or authId are simply left out. The
 * nullable-Context extensions skip reporting when the context is null.
 */
@file:JvmName("UMCountParamsKt")

package com.zenderix.base.social

import android.content.Context
import com.zenderix.base.bo.AuthLogin
import com.zenderix.base.bo.getAuthLoginAlias
import com.zenderix.base.bo.getFollowScopeText
import com.zenderix.base.bo.getPostTypeText
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.umeng.analytics.MobclickAgent

/**
 * @param declareId 申报id
 * @param isEditor 新增还是编辑
 */
fun reportContentEvaluate(context: Context, declareId: Int, isEditor: Boolean = false) {
    // eventType comes from isEditor: the default false gives the new-entry label and true gives
    // the edit label. declareId is an Int, so it is never null and is always sent.
    MobclickAgent.onEventObject(
        context,
        "Event_ContentEvaluate",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("declareId", declareId)
            .addParam("eventType", if (isEditor) "编辑" else "新增")
            .toMap()
    )
}

fun reportFollow(context: Context, subject: String, state: Int) {
    // followState gets the follow label only when state is 1; any other value, such as 0 or 2,
    // reports unfollow.
    MobclickAgent.onEventObject(
        context,
        "Event_Follow",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("followType", getFollowScopeText(subject))
            .addParam("followState", if (state == 1) "关注" else "取消关注")
            .toMap()
    )
}

fun reportLoginFail(
    context: Context,
    @AuthLogin loginScope: Int,
    authId: String?,
    msg: String
) {
    // Each failure is sent twice, first as a sign-in failure and then as a registration failure.
    // The two maps are built separately with the same keys, and createTime is formatted again for
    // the second one.
    MobclickAgent.onEventObject(
        context,
        "Event_SigninFail",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("authType", getAuthLoginAlias(loginScope))
            .addParam("authId", authId)
            .addParam("msg", msg)
            .toMap()
    )
    /** 用户首次登录下失败 */
    MobclickAgent.onEventObject(
        context,
        "Event_RegisterFail",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("authType", getAuthLoginAlias(loginScope))
            .addParam("authId", authId)
            .addParam("msg", msg)
            .toMap()
    )
}

/**
 * Sends one event with authType, and with authId only when authId is non-null.
 */
fun reportRegisterSuccess(
    context: Context,
    @AuthLogin loginScope: Int,
    authId: String?
) {
    /** 用户首次登录下成功 */
    MobclickAgent.onEventObject(
        context,
        "Event_RegisterSuccess",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("authType", getAuthLoginAlias(loginScope))
            .addParam("authId", authId)
            .toMap()
    )
}

fun reportPostBrowse(context: Context, postBo: PostBo, from: String?) {
    // The post id goes through toString, so it is sent as text; a null from leaves its key out.
    MobclickAgent.onEventObject(
        context,
        "Event_ContentBrowse",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("postId", postBo.id.toString())
            .addParam("postTitle", postBo.title)
            .addParam("from", from)
            .toMap()
    )
}

fun reportPostPublish(context: Context, postBo: PostBo, isEditor: Boolean = false) {
    // The builder is held in a local variable so the optional keys can be added after the fixed
    // ones and before onEventObject reads the map.
    val builder = UMCountParams.Builder()
        .withCommonParams()
        .addParam("publishPostId", postBo.id.toString())
        .addParam("postTitle", postBo.title)
        .addParam("postType", getPostTypeText(postBo.type))
        .addParam("publishType", if (isEditor) "编辑" else "新增")
    // postSectionId and topicId are sent only when the post has a section or a topic. A null
    // section or topic leaves its key out instead of sending an empty value.
    postBo.section?.run {
        builder.addParam("postSectionId", this.id.toString())
    }
    postBo.topic?.run {
        builder.addParam("topicId", this.id.toString())
    }
    MobclickAgent.onEventObject(
        context,
        "Event_PostPublish",
        builder.toMap()
    )
}

fun reportSectionBrowse(context: Context, sectionBo: SectionBo, from: String?) {
    // Section views send the id as text plus the name and from; any null value among these is
    // omitted.
    MobclickAgent.onEventObject(
        context,
        "Event_ZoneBrowse",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("sectionId", sectionBo.id.toString())
            .addParam("sectionName", sectionBo.name)
            .addParam("from", from)
            .toMap()
    )
}

fun reportTopicBrowse(context: Context, topicBo: TopicBo, from: String?) {
    MobclickAgent.onEventObject(
        context,
        "Event_TopicBrowse",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("topicId", topicBo.id.toString())
            .addParam("topicName", topicBo.name)
            .addParam("from", from)
            .toMap()
    )
}

fun reportUserPageBrowse(context: Context, browseUserId: String, browseUserName: String, from: String?) {
    // The browsed user's id and name are non-null strings and are always sent; only from can be
    // absent.
    MobclickAgent.onEventObject(
        context,
        "Event_UserPageBrowse",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("browseUserId", browseUserId)
            .addParam("browseUserName", browseUserName)
            .addParam("from", from).toMap()
    )
}

fun reportDataBrowse(
    context: Context,
    gameType: String,
    league: String,
    rankType: String
) {
    // Data views are tagged with game type, league and rank type, all of which are required
    // non-null strings.
    MobclickAgent.onEventObject(
        context,
        "Event_DataBrowse",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("gameType", gameType)
            .addParam("league", league)
            .addParam("rankType", rankType)
            .toMap()
    )
}

fun reportMatchBrowse(context: Context, matchId: String, gameType: String, hostTeam: String, guestTeam: String, tab: String) {
    // Match views send all five strings as given; none is optional, so every key is always
    // present.
    MobclickAgent.onEventObject(
        context,
        "Event_MatchBrowse",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("gameType", gameType)
            .addParam("matchId", matchId)
            .addParam("hostTeam", hostTeam)
            .addParam("guestTeam", guestTeam)
            .addParam("tab", tab)
            .toMap()
    )
}

fun reportMeltingHomepageBrowse(context: Context) {
    // Homepage views carry only the common attributes: userId, createTime and userType.
    MobclickAgent.onEventObject(
        context,
        "Event_MeltingHomepageBrowse",
        UMCountParams.Builder().withCommonParams()
            .toMap()
    )
}

/**
 * 记录来源位置
 */
var browseFrom = ""

fun reportPlayerBrowse(context: Context, playerId: String, playerName: String, from: String) {
    // The source sent is the from argument, not browseFrom. browseFrom is emptied only after the
    // event has been passed to onEventObject.
    MobclickAgent.onEventObject(
        context,
        "Event_PlayerBrowse",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("playerId", playerId)
            .addParam("playerName", playerName)
            .addParam("from", from)
            .toMap()
    )
    /**
     * 来源记录使用完后清空
     */
    browseFrom = ""
}

fun reportScheduleBrowse(context: Context, gameType: String) {
    // Schedule views add only gameType to the common attributes.
    MobclickAgent.onEventObject(
        context,
        "Event_ScheduleBrowse",
        UMCountParams.Builder().withCommonParams().addParam("gameType", gameType).toMap()
    )
}

fun reportTeamBrowse(context: Context, teamId: String, teamName: String, from: String) {
    // Has the same shape as the player report but does not touch browseFrom.
    MobclickAgent.onEventObject(
        context,
        "Event_TeamBrowse",
        UMCountParams.Builder()
            .withCommonParams()
            .addParam("teamId", teamId)
            .addParam("teamName", teamName)
            .addParam("from", from)
            .toMap()
    )
}

fun Context?.trackPostPublished(postBo: PostBo) {
    // A null receiver makes this a no-op. Otherwise the post is reported as new, because isEditor
    // keeps its default of false.
    this?.let { reportPostPublish(it, postBo) }
}

fun Context?.trackPostEdit(postBo: PostBo, isEditor: Boolean) {
    // Works like trackPostPublished, but passes isEditor through so that edits get the edit
    // publishType label.
    this?.let { reportPostPublish(it, postBo, isEditor) }
}

