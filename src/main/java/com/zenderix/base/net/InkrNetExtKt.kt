@file:JvmName("InkrNetExtKt")
package com.zenderix.base.net

import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.orFalse

/**
 * 对于不想处理异常的请求的处理方法
 * @param block suspend (Exception) -> Unit
 * @return NetStatus
 */
suspend fun NetStatus.handleError(block: suspend (Exception)->Unit) = run {
    // Only an Exception error reaches block, and the returned status then carries no error; any
    // other status is returned unchanged.
    when (val e = this.error) {
        is Exception -> {
            block.invoke(e)
            NetStatus(null)
        }
        else -> this
    }
}

/**
 * 请求并且捕获异常
 * @receiver SuspendFunction0<T>
 * @param backBlock SuspendFunction1<T, Unit>
 * @return NetStatus
 */
suspend fun <T> (suspend ()->T).execAndCatch(backBlock: suspend (T)-> Unit): NetStatus {
    // only the request itself is guarded; failures in backBlock propagate
    val result = try {
        this.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        return NetStatus(HttpError.fromThrowable(e))
    }
    backBlock(result)
    return NetStatus(null)
}

/**
 * The same, called with the request as its first argument: execAndCatch({ request }) { result -> }.
 */
@JvmName("execAndCatchCall")
suspend fun <T> execAndCatch(block: suspend () -> T, backBlock: suspend (T) -> Unit): NetStatus =
    block.execAndCatch(backBlock)

/**
 * The same as NetStatus.handleError, called with the status as its first argument.
 */
@JvmName("handleErrorOf")
suspend fun handleError(status: NetStatus, block: suspend (Exception) -> Unit) = status.handleError(block)

/**
 * 要捕获的异常, 所要捕获的异常可作为返回值的列表传入
 * @param block Function0<Array<Class<*>>>
 * @return NetStatus
 */
fun NetStatus.catchIf(block: ()-> Array<Class<*>>): NetStatus {
    block.invoke().forEach {
        // Matching is by subclass, so a listed class also catches its subtypes; the first match
        // wins.
        if (this.error?.let { e-> it.isAssignableFrom(e::class.java) }.orFalse()) {
            return NetStatus(this.error, true)
        }
    }
    return this
}

/**
 * 仅在请求异常的时候才会处理
 * @param block Function1<Exception, Unit>
 * @return NetStatus
 */
fun NetStatus.onError(block: (Exception)-> Unit) = run {
    // block runs only when willDone is set, yet the result always keeps the error and clears willDone.
    if (this@onError.willDone) {
        this@onError.error?.let { block(it) }
    }
    NetStatus(this@onError.error, false)
}
