/*
 * Declares follow callbacks keyed by a subject string and subjectId, and a presenter generic over
 * any View subtype so screens with wider views can reuse it.
 */
package com.zenderix.post.presenter

import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract

class FollowContract {

    interface View: Contract.IView {

        fun followSubjectError(subject: String, httpError: HttpError?)

        fun followSubjectSuccess(subject: String, subjectId: Int, state: Int)
    }

    /**
     * Presenter
     */
    abstract class Presenter<T : View> : BasePresenter<T>()
}
