/*
 * Pairs a view that receives declaration results or errors with an abstract presenter typed to
 * that view.
 */
package com.zenderix.post.presenter

import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract

class DeclareContract {
    interface View : Contract.IView {

        fun bindDeclareResult(action: Int, declareId: Int)

        fun bindDeclareError(httpError: HttpError?)
    }

    abstract class Presenter : BasePresenter<View>() {
    }
}
