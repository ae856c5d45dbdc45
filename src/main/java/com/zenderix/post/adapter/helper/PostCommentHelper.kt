/*
 * A top-level comment item built on CommentModel. It keeps a locally managed list of child replies
 * and a page counter for loading them. When bound, it hands itself to a CommentView and sets two
 * gestures. A click opens comment editing for a logged-in user and otherwise opens login. A long
 * press opens CommentPopupView for this comment. commentClickable gates both gestures.
 * addChildComment and deleteComment change the reply list in place.
 */
package com.zenderix.post.adapter.helper

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zenderix.base.bo.lkr.CommentModel
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.post.WriteCommentActivity
import com.zenderix.post.data.R
import com.zenderix.post.pop.CommentPopupView
import com.zenderix.post.view.comment.CommentView
import com.lxj.xpopup.XPopup

@SuppressLint("CheckResult", "ClickableViewAccessibility")
class PostCommentHelper : CommentModel(), MultiItemBo, LiveEvent {

    @Transient
    var childCommentList = ArrayList<ReplyCommentHelper>()

    /** 本条评论的子评论的当前请求的页数，初始值为1 */
    @Transient
    var currentChildPage = 1

    /** 帖子主键id */
    var postId: Int? = 0

    /**
     * A null sectionId, like a null postId, is passed to the long-press popup as 0.
     */
    var sectionId: Int? = 0

    /**
     * 插入一条子评论，并让顶层回复数+1
     */
    fun addChildComment(replyCommentHelper: ReplyCommentHelper) {
        // The new reply goes to index 0 so it is listed first. The count rises by exactly one per
        // call.
        replyCount += 1
        childCommentList.add(0, replyCommentHelper)
    }

    /**
     * 判断本评论是否可点击
     */
    fun commentClickable(): Boolean {
        //已删除或状态为6的评论不可点击
        return deleteFlag == 0 && status != 6
    }

    override fun getItemLayoutId(): Int {
        return R.layout.co_item_comment
    }

    override fun convert(holder: BaseViewHolder) {
        // If the item view is not a CommentView, binding stops here and no listeners are attached.
        val commentView = holder.itemView as? CommentView ?: return
        commentView.setPostComment(this)
        // The listeners are set again on every bind, so a reused holder always acts on the item it
        // currently shows.
        commentView.setOnClickListener {
            if (commentClickable()) {
                if (isLoggedIn()) {
                    val currentActivity = AppManager.currentActivity()
                    WriteCommentActivity.startEditComment(
                        currentActivity,
                        postId,
                        sectionId,
                        this
                    )
                } else {
                    UserLaunch.openUserLogin()
                }
            }
        }
        commentView.setOnLongClickListener {
            //评论框长按弹框
            if (commentClickable()) {
                val context = commentView.context
                // postId and sectionId fall back to 0 for the popup. The popup gets this comment
                // through setCommentModel.
                val popup = XPopup.Builder(context).asCustom(CommentPopupView(context, postId ?: 0, sectionId ?: 0).apply {
                    setCommentModel(this@PostCommentHelper)
                })
                popup?.show()
            }
            // A long press on a clickable comment is consumed, so the view's normal click
            // handling does not also run on release.
            commentClickable()
        }
    }

    /**
     * 将子评论列表中主键匹配的评论标记为已删除并替换其内容，找到时返回true
     */
    fun deleteComment(commentId: Int): Boolean {
        // The scan does not stop at the first match, so every reply with that id is marked. An
        // empty list returns false, and replyCount is left unchanged.
        var find = false
        childCommentList.forEach {
            if (it.replyCommentId == commentId) {
                it.deleteFlag = 1
                it.replyContent = DensityTools.getStringRes(R.string.hint_comment_deleted)
                find = true
            }
        }
        return find
    }

}
