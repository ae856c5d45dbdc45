/*
 * Loads one page of shielded records for a subject and hands either the page or the HTTP error to
 * the attached view. The request body is built with a paging helper and passed through two RxUtil
 * transformers, and the subscription is registered with addDisposable.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.adapter.helper.ShieldSubjectHelper
import com.zenderix.post.net.PostNet

class ShieldPresenter(): ShieldContract.Presenter() {
    fun getShieldSubject(subject: String, page: Int) {
        PostNet.userApi.getShieldedRecords(
                RequestBodyBuilder.create()
                        .addParamsPaging("module", subject, page)
                        .build()).compose(RxUtil.ioMainTransformer())
                .compose(RxUtil.netResultTransformer())
                .subscribeWith(object : NetSubscriber<NetListHelper<ShieldSubjectHelper>>() {
                    override fun onNext(netListBo: NetListHelper<ShieldSubjectHelper>?) {
                        // The subject is echoed back so the view can tell which subject's list
                        // this page belongs to.
                        view?.bindShieldSubjects(subject, netListBo)
                    }

                    override fun onHttpError(httpError: HttpError?) {
                        view?.bindShieldError(httpError)
                    }
                }).let {
                    addDisposable(it)
                }
    }
}
