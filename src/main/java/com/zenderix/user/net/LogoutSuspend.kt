package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.core.NoticeManager
import com.zenderix.base.db.getUserDao

/**
 * The stored token is read, then the local user table is cleared and notices refreshed before
 * the server logout call.
 */
internal class LogoutSuspend(private val model: UserNetModel) : suspend () -> BaseNetBo<Any> {
    override suspend fun invoke(): BaseNetBo<Any> {
        val token = getUserDao().getAllUsers()?.get(0)!!.token
        getUserDao().clearUsers()
        NoticeManager.instance.refresh()
        return model.userService.logout(token)
    }
}
