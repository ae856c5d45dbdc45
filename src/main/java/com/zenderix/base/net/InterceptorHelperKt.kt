/*
 * Supplies a default string logger that passes each message to OkHttp's Platform log, built lazily
 * with no locking.
 */
@file:JvmName("InterceptorHelperKt")
package com.zenderix.base.net

import okhttp3.internal.platform.Platform

val DEFAULT_LOGGER: (String)->Unit by lazy(LazyThreadSafetyMode.NONE) {
    logger@ {
        Platform.get().log(it)
    }
}
