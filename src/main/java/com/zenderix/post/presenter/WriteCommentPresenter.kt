/*
 * Sends a new comment or reply and shows a loading state around the request. It then hands the
 * result to the view and broadcasts the created comment over LiveEventBus so other listeners can
 * update. Before the broadcast, the response is filled in with the post and section ids, and
 * postCommentToBus picks the event type from commentType.
 */
package com.zenderix.post.presenter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.model.bo.SendCommentBo
import com.zenderix.post.net.PostNet

class WriteCommentPresenter : WriteCommentContract.Presenter() {

    fun sendComment(postId: Int, content: String, prefectureId: Int, expressionIdList:List<Int>?, commentId: Int?, commentRootId: Int?, commentAuthorId: Int?) {
        val requestBuild = RequestBodyBuilder.create()
                .putParam("postId", postId)
                .putParam("content", content)
                .putParam("PrefectureId", prefectureId)

        // Optional ids are sent only when non-null, and commentRootId goes under the
        // "CommentTopId" key.
        commentId?.let { requestBuild.putParam("CommentId", commentId) }
        commentRootId?.let { requestBuild.putParam("CommentTopId", commentRootId) }
        commentAuthorId?.let { requestBuild.putParam("CommentAuthorId", commentAuthorId) }
        // Expression ids are joined with commas, so [3, 7] becomes "3,7"; a null or empty list
        // sends no EmoticonList param.
        expressionIdList?.let{
            if (it.isNotEmpty()) {
                requestBuild.putParam("EmoticonList", it.joinToString(separator = ",") { id: Int -> id.toString() })
            }
        }

        view?.showLoading()

        PostNet.postApi.addComment(requestBuild.build())
                .compose(RxUtil.ioMainTransformer())
                .compose(RxUtil.netResultTransformer())
                .subscribeWith(object : NetSubscriber<SendCommentBo>() {
                    override fun onHttpError(httpError: HttpError?) {
                        view?.hideLoading()
                        view?.sendCommentError(httpError)
                    }

                    override fun onNext(t: SendCommentBo?) {
                        // Loading is hidden in both callbacks before anything else reaches the
                        // view.
                        view?.hideLoading()
                        view?.bindSendComment(t)
                        // The ids are set after bindSendComment but before postCommentToBus, so
                        // bus receivers get the comment with postId and sectionId already filled
                        // in.
                        t?.let {
                            it.comment?.postId = postId
                            it.comment?.sectionId = prefectureId
                            it.replyComment?.postId = postId
                        }

                        postCommentToBus(t)
                    }

                }).let(this::addDisposable)
    }

    private fun postCommentToBus(t: SendCommentBo?) {
        // A null result posts nothing, and neither does a null comment or replyComment on the
        // chosen branch.
        t?.let {
            // 0 refers to a comment on the post, anything else to a reply
            if (t.commentType == 0) {
                it.comment?.let {
                    LiveEventBus.get(PostCommentHelper::class.java).post(it)
                }
            } else {
                it.replyComment?.let {
                    LiveEventBus.get(ReplyCommentHelper::class.java).post(it)
                }
            }
        }
    }
}
