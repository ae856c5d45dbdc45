/*
 * Represents a network failure as an exception that carries either a string error code or an HTTP
 * status, plus an optional string resource for its message. fromThrowable turns whatever a request
 * threw into an HttpError. Parse, SSL, connection, unknown host and timeout exceptions become
 * fixed codes that ErrorCodeConstants can resolve. Retrofit HttpExceptions keep their status and
 * get a code chosen by status range. An existing HttpError is passed through. Only setErrorCode
 * fills errorMsgResId; the constructors that take a code leave it at -1.
 */
package com.zenderix.base.net.error

import androidx.annotation.StringRes
import androidx.core.net.ParseException
import com.google.gson.JsonParseException
import com.zenderix.base.db.getDatabase
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.AppUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 错误
 *
 */
class HttpError : Exception {

    private var errorCode: String? = null
    /**
     * Stays 0 unless the two-argument Int constructor or setHttpResultCode sets it.
     */
    var httpResultCode: Int = 0
        private set

    //请求返回的业务错误
    @StringRes
    var errorMsgResId: Int = -1

    constructor() : super()

    constructor(errorCode: String, msg: String?) : super(msg) {
        this.errorCode = errorCode
    }

    constructor(httpResultCode: Int, msg: String?) : super(msg) {
        this.httpResultCode = httpResultCode
    }

    /**
     * Builds the message from the code's string resource at construction time, so it needs the
     * context from AppManager; an unmapped code gives resource id 0.
     */
    constructor(errorCode: String) : super(
        AppManager.getContext().resources.getString(ErrorCodeConstants.getErrorResId(errorCode))
    ) {
        this.errorCode = errorCode
    }

    /**
     * 设置错误码
     *
     * @param errorCode 错误码
     */
    fun setErrorCode(errorCode: String) {
        this.errorCode = errorCode
        // Keeps the resource id in step with the code; an unmapped code yields 0.
        errorMsgResId = ErrorCodeConstants.getErrorResId(errorCode)
    }

    /**
     * 设置http结果码
     *
     * @param resultCode http结果码
     */
    fun setHttpResultCode(resultCode: Int) {
        httpResultCode = resultCode
    }

    companion object {
        fun fromThrowable(e: Throwable?): HttpError? {
            e?.printStackTrace()
            return when (e) {
                is JSONException,
                is ParseException,
                is JsonParseException -> {
                    HttpError("1007")
                }

                is SSLException -> {
                    HttpError("1006")
                }

                is ConnectException -> {
                    HttpError("1000")
                }

                is UnknownHostException -> {
                    HttpError("1006")
                }

                is SocketTimeoutException -> {
                    HttpError("1002")
                }

                is HttpException -> {
                    val httpError = HttpError()
                    val measureServerHttp = e.code()
                    httpError.setHttpResultCode(measureServerHttp)
                    // Example: status 503 gives code 1004 (remote service error), while 404 or 401
                    // falls to 1000.
                    if (measureServerHttp >= 500) {
                        httpError.setErrorCode("1004")
                    } else {
                        // 目前只设置 500 以上的服务器错误，其他错误均统一为发生了错误
                        httpError.setErrorCode("1000")
                    }
                    httpError
                }

                is HttpError -> {
                    // A business error with code 10001 while logged in opens the login route and
                    // clears the local database, then the same error is returned unchanged.
                    if (e.errorCode == "10001" && isLoggedIn()) {
                        AppUtil.openUrl("inkr://lkr.app/login")
                        getDatabase().clear()
                    }
                    e
                }

                else -> {
                    // Any other throwable, and a null argument, maps to code 1000, so every path
                    // returns a non-null error.
                    HttpError("1000")
                }
            }
        }
    }
}
