package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract
import com.zenderix.post.adapter.helper.ReplyCommentHelper

/**
 * Contract for the comment screen: the reply list, load and reply errors, and like toggles.
 */
class CommentContract {
    interface View : Contract.IView {

        /**
         * 展示回复列表
         * @param helper 列表助手
         */
        fun showReplyComments(helper: NetListHelper<ReplyCommentHelper>?)


        /**
         * 加载错误的展示
         * @param httpError 错误信息
         */
        fun showLoadError(httpError: HttpError?)

        /**
         * 回复错误的展示
         * @param httpError 错误信息
         */
        fun showReplyError(httpError: HttpError?)

        /**
         * 评论点赞状态切换
         * @param liked 是否点赞
         * @param commentId 评论id
         */
        fun onCommentLikeChanged(liked: Boolean, commentId: Int)

    }

    /**
     * The presenter is fixed to this View.
     */
    abstract class Presenter : BasePresenter<View>()
}
