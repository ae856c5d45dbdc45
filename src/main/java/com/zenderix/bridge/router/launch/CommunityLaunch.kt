/*
 * Wraps ARouter calls for community and post screens, so callers pass typed arguments instead of
 * building routes. Each method builds one path, attaches its arguments as extras under fixed keys
 * that the target screen must read, and navigates at once, returning nothing. Objects travel as
 * Serializable extras. instance returns the object itself, for callers that expect a singleton
 * accessor.
 */
package com.zenderix.bridge.router.launch

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.bridge.bo.BigImgInfoBo
import com.zenderix.bridge.router.BridgeRouterPath

/**
 * Opens the community and post screens; from names the place the user came from.
 */
object CommunityLaunch {
    val instance: CommunityLaunch get() = this

    fun openPostDetail(postId: Int, from: String?, gotoComment: Boolean = false) {
        ARouter.getInstance().build(BridgeRouterPath.AppPost.POST_DETAIL)
            .withInt("postId", postId)
            .withString("from", from)
            .withBoolean("gotoComment", gotoComment)
            .navigation()
    }

    /**
     * startPostDetail and openPost make the same call as openPostDetail with gotoComment false.
     */
    fun startPostDetail(postId: Int, from: String?) = openPostDetail(postId, from)

    fun openPost(postId: Int, from: String?) = openPostDetail(postId, from)

    fun openTopic(topic: TopicBo?, from: String? = "") {
        // from defaults to an empty string rather than null.
        ARouter.getInstance().build(BridgeRouterPath.AppCommunity.TOPIC)
            .withSerializable("topic", topic)
            .withString("from", from)
            .navigation()
    }

    fun openSection(section: SectionBo?, from: String? = "") {
        ARouter.getInstance().build(BridgeRouterPath.AppCommunity.SECTION)
            .withSerializable("section", section)
            .withString("from", from)
            .navigation()
    }

    fun openReport(reportSubject: Int, subjectId: Int) {
        ARouter.getInstance().build(BridgeRouterPath.AppPost.REPORT)
            .withInt("reportSubject", reportSubject)
            .withInt("subjectId", subjectId)
            .navigation()
    }

    fun openBigImage(imgInfo: BigImgInfoBo, position: Int, post: PostBo) {
        ARouter.getInstance().build(BridgeRouterPath.AppCommunity.SHOW_IMG)
            .withSerializable("imgInfo", imgInfo)
            .withInt("position", position)
            .withSerializable("postDetail", post)
            .navigation()
    }

    /**
     * The post goes under postModel here, postBo in openWritePost and postDetail in openBigImage;
     * each key must match the screen that reads it.
     */
    fun openSlidePlay(post: PostBo) {
        ARouter.getInstance().build(BridgeRouterPath.AppCommunity.SLIDE_VIDEO)
            .withSerializable("postModel", post)
            .navigation()
    }

    /** Opens the post editor on an existing post. */
    fun openWritePost(post: PostBo) {
        ARouter.getInstance().build(BridgeRouterPath.AppPost.WRITE)
            .withBoolean("isEditor", true)
            .withSerializable("postBo", post)
            .navigation()
    }

    /** The editor answers with its text under EditTextActivity.EXTRA_CONTENT. */
    fun openEditor(activity: Activity, requestCode: Int) {
        // Navigating with an activity and a request code starts the editor for a result, delivered
        // to that activity with requestCode.
        ARouter.getInstance().build(BridgeRouterPath.AppCommunity.EDIT).navigation(activity, requestCode)
    }

    fun openNews() {
        ARouter.getInstance().build(BridgeRouterPath.AppCommunity.NEWS_ACTIVITY).navigation()
    }

    /** The community tab of the main screen. */
    fun openCommunity() {
        ARouter.getInstance().build(BridgeRouterPath.AppMain.MAIN)
            .withString("TAB", "community")
            .navigation()
    }
}
