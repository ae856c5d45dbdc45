/*
 * Forwards promote lists from a network call to the presenter's view; HTTP errors produce no
 * callback.
 */
package com.zenderix.community.core.presenter

import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.post.adapter.helper.HomePromoteHelper

class ChannelPromoteSubscriber : NetSubscriber<List<HomePromoteHelper>>() {
    override fun onHttpError(httpError: HttpError?) {
    }

    override fun onNext(promotes: List<HomePromoteHelper>?) {
        presenter.view?.showPromotes(promotes)
    }

    /**
     * Must be set before onNext runs, or the lateinit access throws.
     */
    lateinit var presenter: PostChannelPresenter
}
