/*
 * A base subscriber that does nothing on completion and converts every error with
 * HttpError.fromThrowable before passing it to the single abstract onHttpError handler.
 */
package com.zenderix.base.net.rx

import com.zenderix.base.net.error.HttpError
import io.reactivex.subscribers.ResourceSubscriber

/**
 * Netsubscriber
 */
abstract class NetSubscriber<T>: ResourceSubscriber<T>() {
    override fun onComplete() {
    }

    override fun onError(t: Throwable?) {
        onHttpError(HttpError.fromThrowable(t))
    }

    abstract fun onHttpError(error: HttpError?)
}
