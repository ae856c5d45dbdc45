/*
 * After a token response, stores the new token locally, marks the cached user as having a password
 * set and broadcasts a SetPasswordEvent, then forwards the response on the scope.
 */
package com.zenderix.user.net

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.event.SetPasswordEvent
import com.zenderix.base.bo.lkr.TokenBo
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.db.userDao
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

class TokenSaveHandler(private val scope: ProducerScope<NetResult<BaseNetBo<TokenBo>>>) {

    suspend operator fun invoke(bo: BaseNetBo<TokenBo>) {
        val data: TokenBo? = bo.data
        val token: String? = data?.token
        // Local updates run only when both data and token are present; for example, a response
        // with null data skips straight to sending the result.
        if (data != null && token != null) {
            val userId = getUserId()
            // An empty user id means there is no local row to update, so the token is not stored
            // and no event is posted.
            if (userId.isNotEmpty()) {
                userDao().updateToken(userId, token)
                // If getUser returns null, this step is skipped, but the event below is still
                // posted.
                userDao().getUser()?.let { it.isSetPwd = 1; userDao().insertUsers(it) }
                LiveEventBus.get(SetPasswordEvent::class.java).post(SetPasswordEvent(1))
            }
        }
        // The response is wrapped and sent whether or not the local updates above ran.
        val result: NetResult<BaseNetBo<TokenBo>> = NetResult()
        result.result = bo
        scope.trySendSafely(result)
    }
}
