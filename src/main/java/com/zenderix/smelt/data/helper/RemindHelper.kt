/*
 * A reminder list row: the mutable fields hold post and comment data, and convert() binds them
 * into mix_remind_item_view. Post and comment each show one of three states, tested in order:
 * delete flag 1, then status 6, then the normal text. The first two hide the text view and show a
 * panel holding a hint string.
 */
package com.zenderix.smelt.data.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.view.MultiItemBo
import com.zenderix.smelt.R

class RemindHelper : MultiItemBo {
    // 6违禁词
    var postStatus = 1

    // 6违禁词
    var commentStatus = 1

    // 1-已删除
    var commentDeleteFlag = 0
    var nickName = ""
    var postTitle = ""
    var postText = ""
    var headline = ""
    var timeText = ""
    var commentTitle = ""
    var commentContent = ""

    // 0未删除，1被删除
    var postDeleteFlag = 0

    override fun getItemLayoutId() = R.layout.mix_remind_item_view

    /**
     * Every branch sets both views' visibility, because rows are reused and would otherwise keep
     * the last item's state.
     */
    override fun convert(holder: BaseViewHolder): Unit = with(holder) {
        setText(R.id.tvTime, timeText)
        // The delete flag wins: postDeleteFlag 1 with postStatus 6 shows the deleted hint.
        if (postDeleteFlag == 1) {
            // 已删除
            setGone(R.id.tvPostTitle, true)
            setGone(R.id.clPostIllegitimate, false)
            setText(R.id.tvIllegitimate, R.string.hint_post_deleted)
        } else if (postStatus == 6) {
            // 违禁词
            setGone(R.id.tvPostTitle, true)
            setGone(R.id.clPostIllegitimate, false)
            setText(R.id.tvIllegitimate, R.string.hint_post_illegitimate)
        } else {
            // 正常
            setGone(R.id.tvPostTitle, false)
            setGone(R.id.clPostIllegitimate, true)
            // The title view is filled from postText.
            setText(R.id.tvPostTitle, postText)
        }
        // Same order as the post: commentDeleteFlag 1 wins over commentStatus 6.
        if (commentDeleteFlag == 1) {
            setGone(R.id.tvComment, true)
            setGone(R.id.clCommentIllegitimate, false)
            setText(R.id.tvCommentIllegitimate, R.string.hint_comment_deleted)
        } else if (commentStatus == 6) {
            setGone(R.id.tvComment, true)
            setGone(R.id.clCommentIllegitimate, false)
            setText(R.id.tvCommentIllegitimate, R.string.hint_comment_illegitimate)
        } else {
            setGone(R.id.tvComment, false)
            setGone(R.id.clCommentIllegitimate, true)
            setText(R.id.tvComment, commentContent)
        }
    }
}
