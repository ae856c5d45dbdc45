/*
 * Loads a post's hot comments in one request. The result runs through netResultTransformer, and
 * the list or the error then goes straight to the view, with no loading indicator.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.net.PostNet

class HotCommentPresenter : HotCommentContract.Presenter() {

    fun getHotComment2(postId: Int?) {
        PostNet.postApi.getHotComments(
            RequestBodyBuilder.create()
                .addParamsPaging("postId", postId, 1, 20)
                .build()
        )
            .compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<PostCommentHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.bindHotCommentError(httpError)
                }

                override fun onNext(t: NetListHelper<PostCommentHelper>?) {
                    view?.bindHotComment(t)
                }

            })
            .let { addDisposable(it) }
    }
}
