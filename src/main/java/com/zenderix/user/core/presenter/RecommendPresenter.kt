/*
 * Loads one page of recommended items for a subject and passes it to the view. Follow actions are
 * inherited.
 */
package com.zenderix.user.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.user.core.helper.RecommendHelper
import com.zenderix.user.net.NetApi

class RecommendPresenter : RecommendContract.Presenter() {

    fun getRecommendSubject2(subject: String, page: Int) {

        // The subject goes into the paging parameters under the module key, together with the
        // requested page.
        val params = RequestBodyBuilder.create()
            .addParamsPaging("module", subject, page)
            .build()

        addDisposable(
            NetApi.userApi.getHomeFocusRecommend(params)
                .compose(RxUtil.ioMainTransformer())
                .compose(RxUtil.netResultTransformer())
                .subscribeWith(object : NetSubscriber<NetListHelper<RecommendHelper>>() {
                    override fun onHttpError(httpError: HttpError?) {
                        view?.bindRecommendSubjectError(httpError)
                    }

                    override fun onNext(t: NetListHelper<RecommendHelper>?) {
                        // The subject is passed back with the page so the view can match the
                        // result to its request. A null result is forwarded unchanged.
                        view?.bindRecommendSubject(subject, t)
                    }
                }))
    }

}
