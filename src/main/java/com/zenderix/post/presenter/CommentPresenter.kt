/*
 * Sends comment like, unlike and child-comment requests through PostNet.postApi and reports each
 * outcome to the attached view. Each method builds a body with RequestBodyBuilder, composes
 * RxUtil.ioMainTransformer, subscribes a NetSubscriber and hands the subscription to
 * addDisposable. Like and unlike share showReplyError and differ only in the boolean they pass to
 * onCommentLikeChanged.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.net.PostNet

class CommentPresenter : CommentContract.Presenter() {

    fun thumbUpComment2(commentId: Int) {
        PostNet.postApi.thumbUpComment(
            RequestBodyBuilder.create()
                .putInt("commentId", commentId)
                .build()
        )
            .compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
                override fun onHttpError(httpError: HttpError?) {
                    // If no view is attached, the safe call skips this callback and the error is
                    // dropped.
                    view?.showReplyError(httpError)
                }

                // The response carries no data, so reaching onNext is the success signal; true
                // marks the comment as liked, and the commentId from the enclosing call is passed
                // back unchanged.
                override fun onNext(t: HttpNoDataResponse?) {
                    view?.onCommentLikeChanged(true, commentId)
                }

            }).let { addDisposable(it) }
    }

    fun cancelThumbComment2(commentId: Int) {
        PostNet.postApi.cancelThumbComment(
            RequestBodyBuilder.create()
                .putInt("commentId", commentId)
                .build()
        )
            .compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.showReplyError(httpError)
                }

                override fun onNext(t: HttpNoDataResponse?) {
                    view?.onCommentLikeChanged(false, commentId)
                }

            }).let { addDisposable(it) }
    }

    fun getChildComment2(commentId: Int, currentPage: Int) {

        // Loading is shown before the request and hidden in both the error and the success
        // callback, so either outcome clears it.
        view?.showLoading()

        PostNet.postApi.getChildrenComments(
            RequestBodyBuilder.create()
                .addParamsPaging("commentTopId", commentId, currentPage)
                .build()
        )
            .compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<ReplyCommentHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.hideLoading()
                    view?.showLoadError(httpError)
                }

                override fun onNext(t: NetListHelper<ReplyCommentHelper>?) {
                    view?.hideLoading()
                    view?.showReplyComments(t)
                }

            }).let { addDisposable(it) }

    }

}
