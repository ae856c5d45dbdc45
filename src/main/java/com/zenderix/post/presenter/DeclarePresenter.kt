/*
 * Adds or cancels declarations on a post and broadcasts each success. On success both methods call
 * reportContentEvaluate, post a DeclareEvent on LiveEventBus and then call bindDeclareResult, in
 * that order, using action 1 for adding and 0 for cancelling. Failures go only to
 * bindDeclareError.
 */
package com.zenderix.post.presenter

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.event.DeclareEvent
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.base.social.reportContentEvaluate
import com.zenderix.base.utils.AppManager
import com.zenderix.post.net.PostNet
import org.json.JSONArray

class DeclarePresenter : DeclareContract.Presenter() {

    fun postDeclare2(
        postId: Int, declareId: Int,
        declares: List<com.zenderix.post.net.DeclareFrom>
    ) {
        val body = RequestBodyBuilder.create()
            .putInt("postId", postId)
        // The declare list is serialized by Gson to JSON text and parsed back into an org.json
        // JSONArray so putArray can take it; an empty list becomes an empty array, and two
        // DeclareFrom entries give an array of length 2.
        val json = Gson().toJson(declares)
        body.putArray("declare", JSONArray(json))
        PostNet.postApi.addDeclare(body.build())
            .compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
                override fun onHttpError(httpError: HttpError?) {
                    view?.bindDeclareError(httpError)
                }

                override fun onNext(t: HttpNoDataResponse?) {
                    // The report runs before the event and the view update; the cancel path passes
                    // true as a third argument.
                    reportContentEvaluate(AppManager.context, declareId)
                    LiveEventBus.get(DeclareEvent::class.java)
                        .post(DeclareEvent(postId, 1, declareId))
                    view?.bindDeclareResult(1, declareId)
                }
            })
            .let { addDisposable(it) }
    }

    fun cancelDeclare2(postId: Int, declareId: Int) {
        PostNet.postApi.cancelDeclare(
            RequestBodyBuilder.create()
                .putInt("postId", postId)
                .putInt("DeclareId", declareId)
                .build()
        )
            .compose(RxUtil.ioMainTransformer())
            .subscribeWith(object : NetSubscriber<HttpNoDataResponse>() {
                override fun onNext(t: HttpNoDataResponse?) {
                    reportContentEvaluate(AppManager.context, declareId, true)
                    LiveEventBus.get(DeclareEvent::class.java)
                        .post(DeclareEvent(postId, 0, declareId))
                    view?.bindDeclareResult(0, declareId)
                }

                override fun onHttpError(httpError: HttpError?) {
                    view?.bindDeclareError(httpError)
                }

            })
            .let { addDisposable(it) }
    }
}
