/*
 * Exposes a one-element array holding the HttpError class. Each read builds a new array.
 */
package com.zenderix.user.net

import com.zenderix.base.net.error.HttpError

/**
 * HttpError 异常类型
 */
internal val HttpErrorTypes: Array<Class<*>>
    inline get() = arrayOf(HttpError::class.java)
