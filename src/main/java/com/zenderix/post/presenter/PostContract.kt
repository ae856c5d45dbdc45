/*
 * Defines the post detail screen's contract: an abstract presenter bound to View, and callbacks
 * for post detail, favorite results, comment pages, newly posted comments, replies, focus events
 * and failed requests.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper

class PostContract {

	abstract class Presenter : BasePresenter<View>()

	interface View : Contract.IView {
		fun bindPostDetail(post: PostBo?)
		fun bindPostDetailError(httpError: HttpError?)
		/**
		 * type is 1 after PostPresenter adds a favorite and 0 after it cancels one, with the same
		 * postId in both cases.
		 */
		fun collectPostSuccess(postId: Int, type: Int)
		fun onFocusEvent(event: FocusEvent)
		fun addPostComment(helper: PostCommentHelper)
		fun bindPostComment(helper: NetListHelper<PostCommentHelper>?)
		fun bindReplyComment(helper: ReplyCommentHelper)
		fun collectPostError(httpError: HttpError?)
	}
}
