/*
 * Loads a section's detail and its paged posts. Both methods send topicId under the prefectureId
 * key, pass the call through ioMainTransformer and netResultTransformer, and route success and
 * HttpError to separate view callbacks, so detail failures and post failures are reported apart;
 * each subscription goes to addDisposable.
 */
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

	/**
	 * topicId is nullable and is handed to putInt as it is, with no null check here.
	 */
	fun getSectionDetail(topicId: Int?) {
		val disposable = PostNet.postApi.getSectionDetail(RequestBodyBuilder.create().putInt("prefectureId", topicId).build())
				.compose(RxUtil.ioMainTransformer())
				.compose(RxUtil.netResultTransformer())
				.subscribeWith(object : NetSubscriber<SectionBo>() {
					override fun onNext(section: SectionBo?) {
						view?.bindSectionDetail(section)
					}

					override fun onHttpError(httpError: HttpError?) {
						view?.bindSectionDetailError(httpError)
					}
				})

		addDisposable(disposable)
	}

	fun getSectionPost(topicId: Int?, page: Int) {
		// addParamsPaging combines prefectureId with page; each response is one NetListHelper page
		// for bindSectionPost.
		val disposable = PostNet.postApi.getSectionPosts(RequestBodyBuilder.create().addParamsPaging("prefectureId", topicId, page).build())
				.compose(RxUtil.ioMainTransformer())
				.compose(RxUtil.netResultTransformer())
				.subscribeWith(object : NetSubscriber<NetListHelper<SectionPostHelper>>(){
					override fun onNext(posts: NetListHelper<SectionPostHelper>?) {
						view?.bindSectionPost(posts)
					}

					override fun onHttpError(httpError: HttpError?) {
						view?.bindSectionPostError(httpError)
					}
				})

		addDisposable(disposable)
	}
}
