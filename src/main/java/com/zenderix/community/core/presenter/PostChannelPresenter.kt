/*
 * Loads the channel screen's data from PostNet.postApi and pushes each result to the attached
 * view. Every method follows one path: build a request body with paging, compose RxUtil's two
 * transformers, subscribe an anonymous NetSubscriber, and register the result with addDisposable.
 * Results go through view?., so nothing is shown when no view is attached. The three post loaders
 * share showPosts and report failures through showError, while the followed-user and match loaders
 * have empty error handlers.
 */
package com.zenderix.community.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.adapter.helper.FollowUserHelper
import com.zenderix.post.adapter.helper.MainPostHelper
import com.zenderix.post.adapter.helper.MatchHelper
import com.zenderix.post.net.PostNet

class PostChannelPresenter : PostChannelContract.Presenter() {

    /**
     * page is sent via addPaging together with a fixed 20; the list arrives in showFollowUsers.
     */
    fun loadFocusUsers(page: Int) {
        addDisposable(
                PostNet.postApi.getMyFocus(RequestBodyBuilder.create().addPaging(page, 20).build())
                        .compose(RxUtil.ioMainTransformer())
                        .compose(RxUtil.netResultTransformer())
                        .subscribeWith(
                                object : NetSubscriber<NetListHelper<FollowUserHelper>>() {
                                    // Left empty: a failed request reaches the view through no
                                    // method.
                                    override fun onHttpError(httpError: HttpError?) {
                                    }

                                    override fun onNext(helper: NetListHelper<FollowUserHelper>?) {
                                        view?.showFollowUsers(helper)
                                    }

                                }
                        )
        )
    }

    /**
     * code is sent as the "code" parameter alongside page; the match list reaches showMatches.
     */
    fun loadChannelMatches(code: String, page: Int) {
        addDisposable(
                PostNet.postApi.getHomeHotMatch(RequestBodyBuilder.create().addParamsPaging("code", code, page).build())
                        .compose(RxUtil.ioMainTransformer())
                        .compose(RxUtil.netResultTransformer())
                        .subscribeWith(
                                object : NetSubscriber<List<MatchHelper>>() {
                                    override fun onHttpError(httpError: HttpError?) {

                                    }

                                    override fun onNext(matches: List<MatchHelper>?) {
                                        view?.showMatches(matches)
                                    }

                                }
                        )
        )
    }

    /**
     * Takes page first, then channelId, the reverse of loadChannelPosts; swapping them still
     * compiles because both are Int.
     */
    fun loadRecommendPosts(page: Int, channelId: Int) {
        addDisposable(
                PostNet.postApi.getRecommendPosts(RequestBodyBuilder.create().addParamsPaging("channelId", channelId, page).build())
                        .compose(RxUtil.ioMainTransformer())
                        .compose(RxUtil.netResultTransformer())
                        .subscribeWith(object : NetSubscriber<NetListHelper<MainPostHelper>>() {

                            override fun onNext(pageList: NetListHelper<MainPostHelper>?) {
                                view?.showPosts(pageList)
                            }

                            // Unlike the follow and match loaders, errors here reach the view
                            // through showError.
                            override fun onHttpError(httpError: HttpError?) {
                                view?.showError(httpError)
                            }

                        })
        )
    }

    /**
     * Uses the same request shape as loadRecommendPosts but calls getFocusUserPosts. Results land
     * in the same showPosts, so the view cannot tell which loader a page came from.
     */
    fun loadMyFocusUserPosts(page: Int, channelId: Int) {
        addDisposable(
                PostNet.postApi.getFocusUserPosts(RequestBodyBuilder.create().addParamsPaging("channelId", channelId, page).build())
                        .compose(RxUtil.ioMainTransformer())
                        .compose(RxUtil.netResultTransformer())
                        .subscribeWith(object : NetSubscriber<NetListHelper<MainPostHelper>>() {
                            override fun onHttpError(httpError: HttpError?) {
                                view?.showError(httpError)
                            }

                            override fun onNext(t: NetListHelper<MainPostHelper>?) {
                                view?.showPosts(t)
                            }

                        })
        )
    }

    /**
     * channelId comes first here; a call like loadChannelPosts(3, 1) asks for page 1 of channel 3.
     */
    fun loadChannelPosts(channelId: Int, page: Int) {
        addDisposable(
                PostNet.postApi.getChannelPosts(RequestBodyBuilder.create().addParamsPaging("channelId", channelId, page).build())
                        .compose(RxUtil.ioMainTransformer())
                        .compose(RxUtil.netResultTransformer())
                        .subscribeWith(object : NetSubscriber<NetListHelper<MainPostHelper>>() {
                            override fun onHttpError(httpError: HttpError?) {
                                view?.showError(httpError)
                            }

                            override fun onNext(t: NetListHelper<MainPostHelper>?) {
                                view?.showPosts(t)
                            }

                        })
        )
    }
}
