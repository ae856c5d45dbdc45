package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.adapter.helper.ShieldSubjectHelper
import com.zenderix.post.net.PostNet

class ShieldPresenter(): ShieldContract.Presenter() {
    /**
     * Requests one page of shielded entries for a module, sent under the "module" key together
     * with the page number.
     */
    fun getShieldSubject(subject: String, page: Int) {
        PostNet.userApi.getShieldSubjectHelper(
                RequestBodyBuilder.create()
                        .addParamsPaging("module", subject, page)
                        .builder()).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonNetResults())
                .subscribeWith(object : NetSubscriber<NetListHelper<ShieldSubjectHelper>>() {
                    override fun onNext(netListBo: NetListHelper<ShieldSubjectHelper>?) {
                        // The subject goes back with the result so the view can tell which module
                        // this page belongs to.
                        view?.bindShieldSubject(subject, netListBo)
                    }

                    override fun onError(httpError: HttpError?) {
                        view?.bindShieldSubjectError(httpError)
                    }
                }).let {
                    // Tracked with the presenter's other subscriptions, like every request here.
                    addSubscription(it)
                }
    }
}
