/*
 * Stores the user returned by a response in the local database, then wraps that response in a
 * NetResult and sends it on the producer scope.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.userDao
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.ProducerScope

class UserDbSaveHandler(private val scope: ProducerScope<NetResult<BaseNetBo<UserDbBo>>>) {

    suspend operator fun invoke(bo: BaseNetBo<UserDbBo>) {
        val result: NetResult<BaseNetBo<UserDbBo>> = NetResult()
        // Null data writes nothing to the database, but the response is still forwarded below.
        bo.data?.let { userDao().insertUsers(it) }
        result.result = bo
        scope.trySendSafely(result)
    }
}
