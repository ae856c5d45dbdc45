/*
 * Extends the shield view with a deleteComment callback carrying success, the comment id and an
 * optional error.
 */
package com.zenderix.post.presenter

import com.zenderix.base.net.error.HttpError

class CommentPopContract {

    interface View : AbsShieldContract.View {

        fun deleteComment(result: Boolean, commentId: Int, httpError: HttpError? = null)

    }

    abstract class Presenter : AbsShieldContract.Presenter<View>()

}
