/*
 * Unwraps a BaseNetBo through a one-item flow. A failed response throws a BusinessThrowable with
 * its code and message, and a successful one returns its data.
 */
package com.zenderix.base.net

import com.zenderix.base.bo.BaseNetBo
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

object RequestNetData {
    suspend fun <T> awaitData(response: BaseNetBo<T>?): T {
        var data: T? = null
        flow { emit(response) }.transform {
            Logger.d("ThreadName=${Thread.currentThread().name}")
            // A null response throws NullPointerException here.
            if (!it?.isSuccess!!) throw HandlerException().BusinessThrowable(
                it.code, it.message
            )
            emit(it.data)
        }.collect { data = it }
        @Suppress("UNCHECKED_CAST")
        return data as T
    }
}
