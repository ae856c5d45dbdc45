/*
 * Turns a login exception into a failed NetResult sent through the producer scope, after first
 * reporting the failure with the login type and exception message.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.social.reportLoginFail
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

internal class LoginErrorHandler(private val scope: ProducerScope<NetResult<BaseNetBo<UserDbBo>>>,
                                 private val loginType: String?) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        scope.trySendSafely(NetResult<BaseNetBo<UserDbBo>>().apply {
            // A null login type or null message is reported as an empty string rather than
            // skipped.
            reportLoginFail(AppManager.getContext(), 0, loginType ?: "", it.message ?: "")
            success = false
            msg = it.message
        })
    }
}
