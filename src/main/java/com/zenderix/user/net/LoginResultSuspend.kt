/*
 * Handles a successful login response. When it carries user data, the user is stored locally, a
 * UserLoginEvent is posted and notices are refreshed. The whole response is then wrapped in a
 * NetResult and sent through the producer scope.
 */
package com.zenderix.user.net

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.event.UserLoginEvent
import com.zenderix.base.core.NoticeManager
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.getUserDao
import com.zenderix.base.net.NetResult
import com.zenderix.base.social.reportRegisterSuccess
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

internal class LoginResultSuspend(
    private val loginType: String?,
    private val scope: ProducerScope<NetResult<BaseNetBo<UserDbBo>>>
) : suspend (BaseNetBo<UserDbBo>) -> Unit {
    override suspend fun invoke(it: BaseNetBo<UserDbBo>) {
        // With null data, storing, the event and the refresh are all skipped, but the result below
        // is still built and sent.
        it.data?.let { userBo ->
            getUserDao().insertUsers(userBo)
            LiveEventBus.get(UserLoginEvent::class.java)
                .post(UserLoginEvent())
            NoticeManager.instance.refresh()
        }
        val result = NetResult<BaseNetBo<UserDbBo>>().apply {
            this.result = it
        }
        // Registration success is reported for every response that reaches here, with or without
        // user data.
        reportRegisterSuccess(AppManager.getContext(), 0, loginType)
        scope.trySendSafely(result)
    }
}
