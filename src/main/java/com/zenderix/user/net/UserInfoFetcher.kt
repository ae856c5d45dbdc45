/*
 * Looks up the user info for the id fixed at construction and returns the service response
 * unchanged.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.db.bo.UserDbBo

class UserInfoFetcher(private val model: UserNetModel, private val userId: Int) {

    suspend operator fun invoke(): BaseNetBo<UserDbBo> {
        return model.userService.getUserInfo(userId)
    }
}
