/*
 * Sends follow and unfollow requests for a subject and id, then spreads the outcome through the
 * app. Both methods build the same request body and run the call through the io-to-main
 * transformer and the result transformer. They register the subscription with addDisposable. On
 * success each method posts a FocusEvent on LiveEventBus, reports the change and calls the view
 * with state 1 for follow or 0 for cancel. Errors go only to followSubjectError.
 */
package com.zenderix.user.core.presenter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.base.social.reportFollow
import com.zenderix.base.utils.AppManager
import com.zenderix.post.model.bo.FollowBo
import com.zenderix.user.net.NetApi

open class AbsFollowPresenter<V : AbsFollowContract.View> : AbsFollowContract.Presenter<V>() {

    override fun cancelFollowSubject(subject: String, subjectId: Int, type: String?) {
        // The body carries module set to subject and id set to subjectId. type is added only when
        // it is not null, so a null type sends no type key at all.
        val params = RequestBodyBuilder.create()
            .putString("module", subject)
            .putInt("id", subjectId)
            .apply {
                type?.let {
                    putString("type", it)
                }
            }
            .build()

        addDisposable(NetApi.userApi.cancelFocusUser(params)
            .compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<FollowBo>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError(subject, httpError)
                }

                // State 0 goes to the report, the event and the view alike. The FollowBo response
                // itself is never read.
                override fun onNext(t: FollowBo?) {
                    reportFollow(AppManager.context, subject, 0)
                    LiveEventBus.get(FocusEvent::class.java).post(FocusEvent(subject, subjectId, 0, type))
                    view?.followSubjectChanged(subject, subjectId, 0, type)
                }
            })
        )
    }

    override fun followSubject(subject: String, subjectId: Int, type: String?) {

        val params = RequestBodyBuilder.create()
            .putString("module", subject)
            .putInt("id", subjectId)
            .apply {
                type?.let {
                    putString("type", it)
                }
            }
            .build()

        addDisposable(NetApi.userApi.addFocusUser(params)
            .compose(RxUtil.ioMainTransformer())
            .compose(RxUtil.netResultTransformer())
            .subscribeWith(object : NetSubscriber<FollowBo>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.followSubjectError(subject, httpError)
                }

                override fun onNext(t: FollowBo?) {

                    LiveEventBus.get(FocusEvent::class.java)
                        .post(FocusEvent(subject, subjectId, 1, type))
                    reportFollow(AppManager.context, subject, 1)
                    view?.followSubjectChanged(subject, subjectId, 1, type)

                    // Only a successful follow posts this ShieldSubjectEvent with 0 for the same
                    // subject and id. cancelFollowSubject posts nothing of the kind.
                    LiveEventBus.get(ShieldSubjectEvent::class.java)
                        .post(ShieldSubjectEvent(subject, subjectId, 0))
                }
            })
        )
    }
}
