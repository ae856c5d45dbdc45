/*
 * Declares the follow and unfollow contract: a presenter that starts either request for a subject
 * and id, and the view callbacks that receive the new state or the HTTP error.
 */
package com.zenderix.user.core.presenter

import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract

class AbsFollowContract {

    abstract class Presenter<T : View> : BasePresenter<T>() {
        abstract fun followSubject(subject: String, subjectId: Int, type: String? = null)
        abstract fun cancelFollowSubject(subject: String, subjectId: Int, type: String? = null)
    }

    interface View : Contract.IView {
        fun followSubjectChanged(subject: String, subjectId: Int, state: Int, type: String?)
        fun followSubjectError(subject: String, error: HttpError?)
    }
}
