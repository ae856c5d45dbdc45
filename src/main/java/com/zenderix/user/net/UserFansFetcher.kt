/*
 * Loads one page of a user's fans. The request body pairs userId under the otherUserId key with
 * the page number, then getHomeUserFans is awaited and its response returned.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.user.core.helper.UserFansHelper

internal class UserFansFetcher(
    private val model: ListNetModel,
    private val userId: Int,
    private val page: Int,
) {
    suspend operator fun invoke(): BaseNetBo<NetListHelper<UserFansHelper>> {
        val body = RequestBodyBuilder.newInstance()
            .addParamsPaging("otherUserId", userId, page)
            .build()
        return model.api.getHomeUserFans(body)
    }
}
