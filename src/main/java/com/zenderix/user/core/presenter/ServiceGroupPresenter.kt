/*
 * Fetches the service group list with no parameters and hands it to the view, showing a loading
 * state while the request runs.
 */
package com.zenderix.user.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.user.data.QQGroup
import com.zenderix.user.net.NetApi

class ServiceGroupPresenter : ServiceGroupContract.Presenter() {

    fun getServiceGroup2() {

        view?.showLoading()

        addDisposable(
            NetApi.userApi.getServiceGroupList()
                .compose(RxUtil.ioMainTransformer())
                .compose(RxUtil.netResultTransformer())
                .subscribeWith(object : NetSubscriber<NetListHelper<QQGroup>>() {
                    // hideLoading runs first on both the error path and the success path, so the
                    // indicator shown before the request is cleared either way.
                    override fun onHttpError(httpError: HttpError?) {
                        view?.hideLoading()
                        view?.bindServiceGroupError(httpError)
                    }

                    override fun onNext(t: NetListHelper<QQGroup>?) {
                        view?.hideLoading()
                        view?.bindServiceGroup(t)
                    }
                })
        )
    }
}
