/*
 * Pairs a view receiving a NetListHelper of PostCommentHelper, or an HttpError, with an abstract
 * presenter typed to that view; bindHotComment accepts a null list wrapper.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract
import com.zenderix.post.adapter.helper.PostCommentHelper

class HotCommentContract {
    interface View : Contract.IView {

        fun bindHotComment(comments: NetListHelper<PostCommentHelper>?)

        fun bindHotCommentError(httpError: HttpError?)
    }

    abstract class Presenter : BasePresenter<View>() {
    }
}
