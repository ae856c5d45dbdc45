/*
 * Declares the comment-writing screen's two callbacks: one for the send-comment result from the
 * server and one for the HTTP error.
 */
package com.zenderix.post.presenter

import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract
import com.zenderix.post.model.bo.SendCommentBo

class WriteCommentContract {
    interface View : Contract.IView {
        fun bindSendComment(sendCommentBo: SendCommentBo?)
        fun sendCommentError(httpError: HttpError?)
    }

    abstract class Presenter : BasePresenter<View>()
}
