/*
 * Requests the user menu by building a body with the single parameter code=user, then returns the
 * service response to the caller unchanged.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.user.core.bo.UserMenuBo
import okhttp3.RequestBody

class MenuFetcher(private val model: UserNetModel) {

    suspend operator fun invoke(): BaseNetBo<List<UserMenuBo>> {
        val params: RequestBody = RequestBodyBuilder.newBuilder()
            .putParam("code", "user")
            .build()
        return model.userService.getMenuIcon(params)
    }
}
