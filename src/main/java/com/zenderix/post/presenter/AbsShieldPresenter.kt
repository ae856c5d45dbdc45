/*
 * Shields and unshields a subject over the network: each call shows loading, sends the subject's
 * type code and id, and on success builds a ShieldSubjectEvent, posts it on LiveEventBus, then
 * hands it to the view. Shielding also posts a FocusEvent with 0 for the same subject. Failures
 * only hide loading and pass the error to shieldUserError.
 */
package com.zenderix.post.presenter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.bo.getSubjectIntType
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.net.PostNet
import io.reactivex.disposables.Disposable

open class AbsShieldPresenter<V : AbsShieldContract.View> : AbsShieldContract.Presenter<V>() {

    open fun cancelShieldSubject(subject: String, subjectId: Int) {
        // Every view call is null-safe, so a result arriving after the view is gone updates no UI.
        view?.showLoading()
        // The body carries the integer type from getSubjectIntType for the subject string, plus
        // the subject's id as keyId.
        val disposable = PostNet.userApi.cancelShieldedRecord(
            RequestBodyBuilder.create()
                .putInt("shieldedType", getSubjectIntType(subject).type)
                .putInt("keyId", subjectId)
                .build()
        ).compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.hideLoading()
                    view?.shieldUserError(httpError)
                }

                override fun onNext(t: HttpNoDataResponse?) {
                    view?.hideLoading()
                    // State 0 marks the subject as no longer shielded; other listeners get it from
                    // the bus, this view directly.
                    val event = ShieldSubjectEvent(subject, subjectId, 0)
                    LiveEventBus.get(ShieldSubjectEvent::class.java).post(event)
                    view?.shieldSubjectStateChanged(event)
                }
            }) as Disposable
        // Registered with the presenter so it is tracked with the presenter's other subscriptions.
        addDisposable(disposable)
    }

    open fun shieldSubject(subject: String, subjectId: Int) {
        view?.showLoading()
        val disposable = PostNet.userApi.addShieldedRecord(
            RequestBodyBuilder.create()
                .putInt("shieldedType", getSubjectIntType(subject).type)
                .putInt("keyId", subjectId)
                .build()
        ).compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.hideLoading()
                    view?.shieldUserError(httpError)
                }

                override fun onNext(t: HttpNoDataResponse?) {
                    view?.hideLoading()
                    // State 1 marks the subject as shielded, the counterpart of the 0 sent by
                    // cancelShieldSubject.
                    val event = ShieldSubjectEvent(subject, subjectId, 1)
                    LiveEventBus.get(ShieldSubjectEvent::class.java).post(event)
                    view?.shieldSubjectStateChanged(event)
                    // After a successful shield, a FocusEvent with 0 is posted for the same
                    // subject and id.
                    LiveEventBus.get(FocusEvent::class.java)
                        .post(FocusEvent(subject, subjectId, 0))
                }
            }) as Disposable
        addDisposable(disposable)
    }
}
