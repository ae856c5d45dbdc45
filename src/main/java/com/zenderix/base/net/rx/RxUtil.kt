/*
 * Helpers for RxJava 2 Flowables: they wrap a single value as a one-shot stream, unwrap BaseNetBo
 * responses, and move work onto IO threads while delivering results on the Android main thread.
 * netResultTransformer flatMaps each response into its data, a null-emitting stream or an
 * HttpError carrying the code and message. ioMainTransformer can then be applied with compose in
 * the same chain.
 */
package com.zenderix.base.net.rx

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.error.HttpError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * Rx 相关工具
 */
object RxUtil {
    /**
     * To flowable
     */
    fun<T> toFlowable(t: T): Flowable<T> =
        Flowable.create({ emitValue(t,it) }, BackpressureStrategy.BUFFER)

    /**
     * Emits exactly one item and then completes; if t is null, the !! throws, and the exception is
     * reported through onError instead of onNext.
     */
    private fun<T> emitValue(t: T,emitter: FlowableEmitter<T>) {
        try {
            emitter.onNext(t!!)
            emitter.onComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            emitter.onError(e)
        }
    }


    fun<T> netResultTransformer(): FlowableTransformer<BaseNetBo<T>, T> =
        FlowableTransformer {
            it.flatMap { t -> handleCommonNetResults(t) }
        }


    @Suppress("UNCHECKED_CAST")
    private fun<T> handleCommonNetResults(t: BaseNetBo<T>): Flowable<T> =
        if (t.code == 0) {
            if(t.data == null) {
                Flowable.unsafeCreate<T> { subscriber -> emitEmpty(subscriber) }
            }else {
                toFlowable(t.data) as Flowable<T>
            }
        } else {
            Flowable.error(HttpError(t.code, t.message))
        }

    private fun<T> emitEmpty(subscriber: Subscriber<in T>) {
        subscriber.onNext(null)
        subscriber.onComplete()
    }

    /**
     * 统一线程处理
     */
    fun<T> ioMainTransformer() =
        FlowableTransformer<T, T> { observable -> ioToMainScheduler(observable) }

    /**
     * To main scheduler
     */
    fun<T> ioToMainScheduler(observable: Flowable<T>): Publisher<T> =
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


}
