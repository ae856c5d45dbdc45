package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.adapter.helper.SectionPostHelper
import com.zenderix.post.net.PostNet

class SectionPresenter : SectionContract.Presenter() {

	fun getSectionDetail(topicId: Int?) {
		// topicId is nullable and goes to the builder as prefectureId without a null check.
		val disposable = PostNet.postApi.getSectionDetail(RequestBodyBuilder.create().addBodyParams("prefectureId", topicId).builder())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleCommonNetResults())
				.subscribeWith(object : NetSubscriber<SectionBo>() {
					override fun onNext(section: SectionBo?) {
						view?.bindSectionDetail(section)
					}

					override fun onError(httpError: HttpError?) {
						view?.bindSectionDetailError(httpError)
					}
				})

		addSubscription(disposable)
	}

	fun getSectionPost(topicId: Int?, page: Int) {
		// Uses the same prefectureId key as the detail request, plus the page number through
		// addParamsPaging.
		val disposable = PostNet.postApi.getSectionPost(RequestBodyBuilder.create().addParamsPaging("prefectureId", topicId, page).builder())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleCommonNetResults())
				.subscribeWith(object : NetSubscriber<NetListHelper<SectionPostHelper>>(){
					override fun onNext(posts: NetListHelper<SectionPostHelper>?) {
						view?.bindSectionPost(posts)
					}

					override fun onError(httpError: HttpError?) {
						view?.bindSectionPostError(httpError)
					}
				})

		addSubscription(disposable)
	}
}
