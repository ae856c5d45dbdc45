/*
 * Loads report reasons and submits reports; both requests run through ioMainTransformer, pass
 * their result or HttpError to the attached view, and go to addDisposable.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.model.bo.ReportReasonBo
import com.zenderix.post.net.PostNet

class ReportPresenter : ReportContract.Presenter() {

	/**
	 * 获取举报原由
	 */
	fun getReportReason() {
		// Takes no parameters; after netResultTransformer the subscriber receives a possibly null
		// List<ReportReasonBo>.
		val disposable = PostNet.postApi.getReportTypes()
				.compose(RxUtil.ioMainTransformer())
				.compose(RxUtil.netResultTransformer())
				.subscribeWith(object : NetSubscriber<List<ReportReasonBo>>() {
					override fun onNext(reasons: List<ReportReasonBo>?) {
						view?.bindReportReason(reasons)
					}

					override fun onHttpError(httpError: HttpError?) {
						view?.bindReportReasonError(httpError)
					}
				})

		addDisposable(disposable)
	}

	fun reportSubject(reportSubject: Int, reportSubjectId: Int, reasonId: Int, content: String, imgs: String) {
		// Argument names differ from body keys: reasonId becomes reportTypeId, reportSubject
		// becomes dataType and reportSubjectId becomes dataId; imgs is sent as the one string
		// given.
		val params = RequestBodyBuilder.create()
		params.putParam("reportTypeId", reasonId).putParam("dataType", reportSubject).putParam("dataId", reportSubjectId).putParam("content", content)
		params.putParam("imgs", imgs)

		val disposable = PostNet.postApi.addSiteReport(params.build())
				.compose(RxUtil.ioMainTransformer())
				.subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
					override fun onNext(t: HttpNoDataResponse?) {
						// The one-argument call relies on httpError defaulting to null.
						view?.reportSubjectResult(true)
					}

					override fun onHttpError(httpError: HttpError?) {
						view?.reportSubjectResult(false, httpError)
					}
				})

		addDisposable(disposable)
	}
}
