/*
 * Fetches ExpressionNet data with a single request, showing loading first and hiding it in both
 * the error and the success callback before passing the result or the error to the view.
 */
package com.zenderix.post.presenter

import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.model.ExpressionNet
import com.zenderix.post.net.PostNet

class ExpressionPresenter : ExpressionContract.Presenter() {

    fun getExpression2() {
        view?.showLoading()
        PostNet.postApi.getAllDynamicGraph(
            RequestBodyBuilder.create()
                .addPaging(1, 100)
                .build()
        )
            .compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<ExpressionNet>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.hideLoading()
                    view?.bindExpressionError(httpError)
                }

                override fun onNext(t: ExpressionNet?) {
                    view?.hideLoading()
                    view?.bindExpression(t)
                }

            })
            .let { addDisposable(it) }
    }
}
