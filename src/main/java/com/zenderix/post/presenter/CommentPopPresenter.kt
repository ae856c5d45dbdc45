/*
 * Adds comment deletion to the shield presenter: it shows loading, sends the comment id, and on
 * either outcome hides loading and reports through the view's deleteComment.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.net.PostNet
import io.reactivex.disposables.Disposable

class CommentPopPresenter : AbsShieldPresenter<CommentPopContract.View>() {

    fun deleteComment(commentId: Int) {
        view?.showLoading()
        val disposable = PostNet.postApi.deleteComment(
            RequestBodyBuilder.create().putInt("id", commentId).build()
        ).compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {

                override fun onHttpError(httpError: HttpError?) {
                    view?.hideLoading()
                    // Failure passes false with the error; the success call omits it, so httpError
                    // takes its default null.
                    view?.deleteComment(false, commentId, httpError)
                }

                override fun onNext(t: HttpNoDataResponse?) {
                    view?.hideLoading()
                    view?.deleteComment(true, commentId)
                }
            }) as Disposable
        addDisposable(disposable)
    }
}
