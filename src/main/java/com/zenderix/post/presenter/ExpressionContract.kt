/*
 * Pairs a view that receives an ExpressionNet result or an HttpError with an abstract presenter
 * typed to that view.
 */
package com.zenderix.post.presenter

import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract
import com.zenderix.post.model.ExpressionNet

class ExpressionContract {
    interface View : Contract.IView {

        fun bindExpression(expression: ExpressionNet?)

        fun bindExpressionError(httpError: HttpError?)
    }

    abstract class Presenter : BasePresenter<View>() {
    }
}
