/*
 * Follows or unfollows a subject through PostNet.userApi and fans each success out to reporting,
 * the event bus and the view. Both methods send subject as module and subjectId as id, and a
 * failure reaches only followSubjectError. The class and both methods are open and generic over
 * the view, so subclasses can bind their own View subtypes or replace either request.
 */
package com.zenderix.post.presenter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.base.social.reportFollow
import com.zenderix.base.utils.AppManager
import com.zenderix.post.net.PostNet

open class FollowPresenter<V : FollowContract.View> : FollowContract.Presenter<V>() {

    open fun userFollowSubject2(subject: String, subjectId: Int) {
        PostNet.userApi.addUserFocus(
            RequestBodyBuilder.create()
                .putString("module", subject)
                .putInt("id", subjectId)
                .build()
        )
            .compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError(subject, httpError)
                }

                override fun onNext(t: HttpNoDataResponse?) {
                    // State 1 means followed: the same value goes to reportFollow, FocusEvent and
                    // followSubjectSuccess, and 0 is used for all three in the unfollow path.
                    reportFollow(AppManager.context, subject, 1)
                    LiveEventBus.get(FocusEvent::class.java)
                        .post(FocusEvent(subject, subjectId, 1))
                    view?.followSubjectSuccess(subject, subjectId, 1)
                    // Following also posts a ShieldSubjectEvent with 0 for the same subject, after
                    // the view is updated; the unfollow path posts no such event.
                    LiveEventBus.get(ShieldSubjectEvent::class.java)
                        .post(ShieldSubjectEvent(subject, subjectId, 0))
                }
            })
            .let { addDisposable(it) }
    }

    open fun userCancelFollowSubject2(subject: String, subjectId: Int) {
        PostNet.userApi.cancelUserFocus(
            RequestBodyBuilder.create()
                .putString("module", subject)
                .putInt("id", subjectId)
                .build()
        )
            .compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError(subject, httpError)
                }

                override fun onNext(t: HttpNoDataResponse?) {
                    reportFollow(AppManager.context, subject, 0)
                    LiveEventBus.get(FocusEvent::class.java)
                        .post(FocusEvent(subject, subjectId, 0))
                    view?.followSubjectSuccess(subject, subjectId, 0)
                }
            })
            .let { addDisposable(it) }
    }

}
