/*
 * Loads paged lists of followed topics, sections, teams, players and users, either for the
 * signed-in account or, through the getOther* methods, for another user given by id, and forwards
 * focus-change events for one subject to the view. Each loader builds a request body, calls one
 * NetApi.userApi endpoint, composes RxUtil's two transformers and reports to the view under a
 * fixed subject key: "topic", "prefecture", "team", "player" or "user". Success and HTTP-error
 * callbacks carry the same key, so one view can tell which list a result belongs to. The subject
 * field, set by observeFocus, is the only state kept between calls, and the focus filter reads it.
 */
package com.zenderix.user.core.presenter

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.user.core.helper.FollowPlayerHelper
import com.zenderix.user.core.helper.FollowSectionHelper
import com.zenderix.user.core.helper.FollowTeamHelper
import com.zenderix.user.core.helper.FollowTopicHelper
import com.zenderix.user.core.helper.FollowUserHelper
import com.zenderix.user.net.NetApi

/**
 * 关注
 */
class UeFollowPresenter : UeFollowContract.Presenter() {

    /**
     * Subject key whose focus events are forwarded to the view. It stays null until observeFocus
     * runs, and it is meant to match the keys passed to bindFollowList, such as "topic".
     */
    var subject: String? = null

    /**
     * 我的关注-话题
     */
    fun getFollowTopic2(page: Int) {
        // The request carries only paging. Which account's follows come back is left to the
        // endpoint, unlike getOtherFollowTopic2, which also sends otherUserId.
        val flowable = NetApi.userApi
            .getFocusAppTopic(RequestBodyBuilder.create()
                .addPaging(page)
                .build())
        // subscribeWith returns the same NetSubscriber it is given, so that object is what gets
        // handed to addDisposable below.
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<FollowTopicHelper>>() {
                // Both callbacks go through the nullable view, so when view is null a response is
                // silently dropped.
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError("topic", httpError)
                }

                override fun onNext(t: NetListHelper<FollowTopicHelper>?) {
                    view?.bindFollowList("topic", t)
                }
            })
        // Handed to addDisposable, as every request in this class is, so it is held with the
        // presenter's other subscriptions.
        addDisposable(subscriber)
    }

    /**
     * 他人的关注-话题
     */
    fun getOtherFollowTopic2(userId: Int, page: Int) {
        // addParamsPaging puts the user id under "otherUserId" next to the page. For example,
        // userId 42 and page 2 ask for page 2 of user 42's followed topics.
        val flowable = NetApi.userApi
            .getHomeFocusAppTopic(RequestBodyBuilder.create()
                .addParamsPaging("otherUserId", userId, page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<FollowTopicHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError("topic", httpError)
                }

                override fun onNext(t: NetListHelper<FollowTopicHelper>?) {
                    view?.bindFollowList("topic", t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * 我的关注-专区
     */
    fun getFollowSection2(page: Int) {
        val flowable = NetApi.userApi
            .getFocusAppPrefecture(RequestBodyBuilder.create()
                .addPaging(page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<FollowSectionHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    // Sections are reported under the key "prefecture", not "section", so view
                    // code that matches on the key must use this string.
                    view?.followSubjectError("prefecture", httpError)
                }

                override fun onNext(t: NetListHelper<FollowSectionHelper>?) {
                    view?.bindFollowList("prefecture", t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * 他人的关注-专区
     */
    fun getOtherFollowSection2(userId: Int, page: Int) {
        // Differs from getFollowSection2 only in the endpoint and the otherUserId parameter.
        // Results share the "prefecture" key, so the view cannot tell its own list from another
        // user's list by the key.
        val flowable = NetApi.userApi
            .getHomeFocusAppPrefecture(RequestBodyBuilder.create()
                .addParamsPaging("otherUserId", userId, page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<FollowSectionHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError("prefecture", httpError)
                }

                override fun onNext(t: NetListHelper<FollowSectionHelper>?) {
                    view?.bindFollowList("prefecture", t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * 我的关注-球队
     */
    fun getFollowTeams2(page: Int) {
        // Teams are reported under "team", and the request sends only the page.
        val flowable = NetApi.userApi
            .getFocusAppTeams(RequestBodyBuilder.create()
                .addPaging(page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<FollowTeamHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError("team", httpError)
                }

                override fun onNext(t: NetListHelper<FollowTeamHelper>?) {
                    view?.bindFollowList("team", t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * 我的关注-球员
     */
    fun getFollowPlayer2(page: Int) {
        val flowable = NetApi.userApi
            .getFocusAppPlayer(RequestBodyBuilder.create()
                .addPaging(page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<FollowPlayerHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError("player", httpError)
                }

                override fun onNext(t: NetListHelper<FollowPlayerHelper>?) {
                    view?.bindFollowList("player", t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * 我的关注-用户
     */
    fun getFollowUser2(page: Int) {
        val flowable = NetApi.userApi
            .getFocusUser(RequestBodyBuilder.create()
                .addPaging(page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<FollowUserHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError("user", httpError)
                }

                override fun onNext(t: NetListHelper<FollowUserHelper>?) {
                    view?.bindFollowList("user", t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * Follows of another user, reported under the same "user" key as getFollowUser2.
     */
    fun getOtherFollowUser2(userId: Int, page: Int) {
        val flowable = NetApi.userApi
            .getHomeFocusUser(RequestBodyBuilder.create()
                .addParamsPaging("otherUserId", userId, page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<FollowUserHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError("user", httpError)
                }

                override fun onNext(t: NetListHelper<FollowUserHelper>?) {
                    view?.bindFollowList("user", t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * Each call registers one more observer on the shared FocusEvent channel, tied to
     * lifecycleOwner, and every registered observer compares against the latest subject. If
     * lifecycleOwner is null, subject is still stored but no events arrive.
     */
    fun observeFocus(subject: String) {
        this.subject = subject
        val lifecycleOwner = this.lifecycleOwner
        if (lifecycleOwner != null) {
            LiveEventBus.get<FocusEvent>(FocusEvent::class.java)
                .observe(lifecycleOwner, Observer<FocusEvent> { onFocusEvent(it) })
        }
    }

    /**
     * Only events whose subject equals the stored key reach the view. For example, with subject
     * "team", a "topic" event is dropped. The view gets the event's fields unpacked, not the event
     * object.
     */
    private fun onFocusEvent(event: FocusEvent) {
        if (event.subject == subject) {
            view?.followSubjectChanged(event.subject, event.subjectId, event.focusResult, event.categoryCode)
        }
    }
}
