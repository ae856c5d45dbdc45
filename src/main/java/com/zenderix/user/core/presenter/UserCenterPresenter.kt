/*
 * Loads another user's profile, paged posts and paged replies, and forwards every focus-change
 * event to the view. Each loader sends otherUserId to one NetApi.userApi endpoint, composes
 * RxUtil's two transformers and hands the subscriber to addDisposable. Posts and replies share
 * bindUserSubjectHelper and bindUserSubjectError. Attaching the view starts focus observation
 * through observeFocus.
 */
package com.zenderix.user.core.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.component.ui.Contract
import com.zenderix.post.adapter.helper.UserPostHelper
import com.zenderix.post.presenter.AbsShieldPresenter
import com.zenderix.user.core.bo.OtherUserBo
import com.zenderix.user.core.helper.ReplyMomentsBo
import com.zenderix.user.net.NetApi

/**
 * 个人中心页面
 */
class UserCenterPresenter : AbsShieldPresenter<UeUserCenterContract.View>() {

    /**
     * 用户信息
     */
    fun getUserInfo2(userId: Int) {
        // The profile request uses putParam, not addParamsPaging, so no page is sent. Its errors
        // go to bindUserInfoError, which is separate from the list error callback.
        val flowable = NetApi.userApi
            .getUserBaseInfo(RequestBodyBuilder.create()
                .putParam("otherUserId", userId)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<OtherUserBo>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.bindUserInfoError(httpError)
                }

                override fun onNext(t: OtherUserBo?) {
                    view?.bindUserInfo(t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * 用户动态
     */
    fun getUserPost2(userId: Int, page: Int) {
        // With userId 42 and page 3, this requests page 3 of user 42's posts. The result goes to
        // the same view callback as replies.
        val flowable = NetApi.userApi
            .getHomeUserPost(RequestBodyBuilder.create()
                .addParamsPaging("otherUserId", userId, page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<UserPostHelper>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.bindUserSubjectError(httpError)
                }

                override fun onNext(t: NetListHelper<UserPostHelper>?) {
                    view?.bindUserSubjectHelper(t)
                }
            })
        addDisposable(subscriber)
    }

    /**
     * 用户回复
     */
    fun getUserReply2(userId: Int, page: Int) {
        // Replies are typed as ReplyMomentsBo here, but the view receives them only as a
        // NetListHelper of MultiItemBo through bindUserSubjectHelper.
        val flowable = NetApi.userApi
            .getHomeCommentReply(RequestBodyBuilder.create()
                .addParamsPaging("otherUserId", userId, page)
                .build())
        val subscriber = flowable.compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<NetListHelper<ReplyMomentsBo>>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.bindUserSubjectError(httpError)
                }

                override fun onNext(t: NetListHelper<ReplyMomentsBo>?) {
                    view?.bindUserSubjectHelper(t)
                }
            })
        addDisposable(subscriber)
    }

    override fun attachView(view: Contract.IView, lifecycleOwner: LifecycleOwner?) {
        super.attachView(view, lifecycleOwner)
        // This runs after the base attachView, so the check on this.lifecycleOwner in observeFocus
        // sees whatever that call set up. With no owner, no focus events are observed.
        observeFocus()
    }

    /**
     * This method is public, so calling it again after attachView registers another observer, and
     * the view then gets each event once per registration.
     */
    fun observeFocus() {
        val lifecycleOwner = this.lifecycleOwner
        if (lifecycleOwner != null) {
            LiveEventBus.get<FocusEvent>(FocusEvent::class.java)
                .observe(lifecycleOwner, Observer<FocusEvent> { onFocusEvent(it) })
        }
    }

    /**
     * Events are not filtered by subject here, unlike in UeFollowPresenter, and the view receives
     * every FocusEvent whole.
     */
    private fun onFocusEvent(event: FocusEvent) {
        view?.onFocusEvent(event)
    }
}
