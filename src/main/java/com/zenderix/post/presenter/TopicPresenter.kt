/*
 * Fetches a topic's details and a page of its posts as two independent requests, each routed to
 * its own success and error callbacks on the view. Both calls build the body, apply the two RxUtil
 * transformers, subscribe with a NetSubscriber and pass the subscription to addDisposable. Because
 * view is reached through ?., a response that arrives while no view is attached is dropped.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.adapter.helper.TopicPostHelper
import com.zenderix.post.net.PostNet

class TopicPresenter : TopicContract.Presenter() {
    /**
     * Only the detail callbacks are reached here; the posts list needs a separate getTopicPost
     * call.
     */
    fun getTopicDetail(topicId: Int?) {
        PostNet.postApi.getTopicDetail(
                RequestBodyBuilder.create()
                        .putInt("topicId", topicId)
                        .build()
        ).compose(RxUtil.ioMainTransformer())
                .compose(RxUtil.netResultTransformer())
                .subscribeWith(object : NetSubscriber<TopicBo>() {
                    override fun onNext(t: TopicBo?) {
                        view?.bindTopicDetail(t)
                    }

                    override fun onHttpError(httpError: HttpError?) {
                        view?.bindTopicDetailError(httpError)
                    }
                }).let(this::addDisposable)
    }


    fun getTopicPost(topicId: Int?, page: Int) {
        PostNet.postApi.getTopicPosts(
                RequestBodyBuilder.create()
                        .addParamsPaging("topicId", topicId, page)
                        .build()
        ).compose(RxUtil.ioMainTransformer())
                .compose(RxUtil.netResultTransformer())
                .subscribeWith(object : NetSubscriber<NetListHelper<TopicPostHelper>>() {
                    override fun onNext(t: NetListHelper<TopicPostHelper>?) {
                        view?.bindTopicPost(topicPosts = t)
                    }

                    override fun onHttpError(httpError: HttpError?) {
                        view?.bindTopicPostError(httpError = httpError)
                    }
                }).let(this::addDisposable)
    }

}
