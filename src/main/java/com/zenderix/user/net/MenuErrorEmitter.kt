/*
 * Wraps an exception's message in a NetResult for the menu flow and sends it on the scope; unlike
 * ErrorResultEmitter it assigns only msg and leaves success untouched.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.bo.UserMenuBo
import kotlinx.coroutines.channels.ProducerScope

class MenuErrorEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<List<UserMenuBo>>>>) {

    suspend operator fun invoke(exception: Exception?) {
        val result: NetResult<BaseNetBo<List<UserMenuBo>>> = NetResult()
        result.msg = exception?.message
        scope.trySendSafely(result)
    }
}
