/*
 * Handles a logout response by wrapping it in a NetResult, posting a UserLoginEvent (the same
 * event type login posts) and then sending the result through the producer scope. The result is
 * built before the event is posted, but it is only sent afterwards.
 */
package com.zenderix.user.net

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.event.UserLoginEvent
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

internal class LogoutSuccessHandler(
    private val scope: ProducerScope<NetResult<BaseNetBo<Any>>>
) : suspend (BaseNetBo<Any>) -> Unit {
    override suspend fun invoke(it: BaseNetBo<Any>) {
        val result = NetResult<BaseNetBo<Any>>().apply {
            this.result = it
        }
        LiveEventBus.get(UserLoginEvent::class.java)
            .post(UserLoginEvent())
        scope.trySendSafely(result)
    }
}
