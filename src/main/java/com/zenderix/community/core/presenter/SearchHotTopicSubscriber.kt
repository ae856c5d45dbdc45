/*
 * Forwards a page of hot topics from a network call to the presenter's view via showHotTopics;
 * HTTP errors produce no callback.
 */
package com.zenderix.community.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.post.adapter.helper.HotTopicHelper

class SearchHotTopicSubscriber : NetSubscriber<NetListHelper<HotTopicHelper>>() {
    override fun onHttpError(httpError: HttpError?) {
    }

    override fun onNext(helper: NetListHelper<HotTopicHelper>?) {
        presenter.view?.showHotTopics(helper)
    }

    /**
     * Assign before the subscription emits; an unset lateinit throws on access.
     */
    lateinit var presenter: PostChannelPresenter
}
