/*
 * Installed as a coroutine context element under the CoroutineExceptionHandler key, so uncaught
 * exceptions from coroutines launched with it reach handleException.
 */
package com.zenderix.base.net

import com.zenderix.base.net.error.HttpError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches what a launched request throws: a failed server envelope (BusinessThrowable) goes to
 * onServerError with the server's code and message, anything else to onNetworkError with the
 * HTTP status it carried (0 when none). Without a callback the failure is only logged.
 */
class HandlerException(private val callBack: INetErrorCallBack? = null) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Being an inner class, it is made from a HandlerException instance, yet the check below
     * accepts one made from any instance.
     */
    inner class BusinessThrowable(val code: Int, override val message: String?) : Throwable(message)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is HandlerException.BusinessThrowable) {
            callBack?.onServerError(exception.code, exception.message)
        } else {
            val error = HttpError.fromThrowable(exception)
            // When HttpError cannot read the throwable, the callback gets code 0 and a null
            // message.
            callBack?.onNetworkError(error?.httpResultCode ?: 0, error?.message)
        }
    }
}
