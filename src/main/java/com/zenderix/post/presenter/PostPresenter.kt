/*
 * Drives the post detail screen: each request method builds a body, calls PostNet.postApi,
 * switches threads with ioMainTransformer and hands the result or HttpError to the attached view.
 * Comment, reply and focus events from the bus are observed once the view attaches. A successful
 * delete is broadcast on the bus rather than sent to the view, and every subscription is passed to
 * addDisposable.
 */
package com.zenderix.post.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.DeletePostEvent
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.base.utils.showErrorToast
import com.zenderix.component.ui.Contract
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.net.PostNet

class PostPresenter : PostContract.Presenter() {

	/**
	 * Observers are registered only after the base class has handled the attach, so observeEvents
	 * reads lifecycleOwner as it stands then.
	 */
	override fun attachView(view: Contract.IView, owner: LifecycleOwner?) {
		super.attachView(view, owner)

		observeEvents()
	}

	fun observeEvents() {
		// With a null owner no events are observed; the observers are tied to owner's lifecycle.
		lifecycleOwner?.let { owner ->
			LiveEventBus.get(PostCommentHelper::class.java).observe(owner) { view?.addPostComment(it) }
			LiveEventBus.get(ReplyCommentHelper::class.java).observe(owner) { view?.bindReplyComment(it) }
			LiveEventBus.get(FocusEvent::class.java).observe(owner) { view?.onFocusEvent(it) }
		}
	}

	fun getPostDetail(postId: Int) {
		// After netResultTransformer the subscriber is typed on PostBo, and failures go to
		// bindPostDetailError.
		val disposable = PostNet.postApi.getPostDetail(RequestBodyBuilder.create().putInt("postId",		postId).build())
				.compose(RxUtil.ioMainTransformer())
				.compose(RxUtil.netResultTransformer())
				.subscribeWith(object : NetSubscriber<PostBo>() {

					override fun onHttpError(httpError: HttpError?) {
						view?.bindPostDetailError(httpError)
					}

					override fun onNext(t: PostBo?) {
						view?.bindPostDetail(t)
					}
				})

		addDisposable(disposable)
	}

	fun collectPost(postId: Int) {
		// No netResultTransformer step here, so the subscriber gets the HttpNoDataResponse itself;
		// success reports type 1, while cancelCollectPost reports 0.
		val disposable = PostNet.postApi.addPostFavorite(RequestBodyBuilder.create().putParam("postId", postId).build())
				.compose(RxUtil.ioMainTransformer())
				.subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {

					override fun onNext(t: HttpNoDataResponse?) {
						view?.collectPostSuccess(postId, 1)
					}

					override fun onHttpError(httpError: HttpError?) {
						view?.collectPostError(httpError)
					}
				})

		addDisposable(disposable)
	}

	fun cancelCollectPost(postId: Int) {
		val disposable = PostNet.postApi.cancelPostFavorite(RequestBodyBuilder.create().putParam("postId", postId).build())
				.compose(RxUtil.ioMainTransformer())
				.subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {

					override fun onNext(t: HttpNoDataResponse?) {
						view?.collectPostSuccess(postId, 0)
					}

					override fun onHttpError(httpError: HttpError?) {
						view?.collectPostError(httpError)
					}
				})

		addDisposable(disposable)
	}

	fun getPostComment(postId: Int, currentPage: Int) {
		// addParamsPaging sends postId together with currentPage, and each response is one
		// NetListHelper page.
		val disposable = PostNet.postApi.getComments(RequestBodyBuilder.create().addParamsPaging("postId", postId, currentPage).build())
				.compose(RxUtil.ioMainTransformer())
				.compose(RxUtil.netResultTransformer())
				.subscribeWith(object : NetSubscriber<NetListHelper<PostCommentHelper>>() {
					override fun onNext(postComment: NetListHelper<PostCommentHelper>?) {
						view?.bindPostComment(postComment)
					}

					override fun onHttpError(httpError: HttpError?) {
						view?.bindPostDetailError(httpError)
					}
				})

		addDisposable(disposable)
	}

	fun deletePost(postId: Int) {
		// Loading is shown before the request and hidden on both outcomes, so a failure does not
		// leave it showing.
		view?.showLoading()
		// The body key is id here, not postId as in the other calls.
		val disposable = PostNet.postApi.deletePost(RequestBodyBuilder.create().putParam("id", postId).build())
				.compose(RxUtil.ioMainTransformer())
				.subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
					override fun onNext(t: HttpNoDataResponse?) {
						view?.hideLoading()
						// Broadcasting DeletePostEvent lets any observer of that event react, not
						// only this view.
						LiveEventBus.get(DeletePostEvent::class.java).post(DeletePostEvent(postId))
					}

					override fun onHttpError(httpError: HttpError?) {
						view?.hideLoading()
						showErrorToast(httpError?.message)
					}
				})

		addDisposable(disposable)
	}
}
