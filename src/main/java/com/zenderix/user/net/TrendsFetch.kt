/*
 * Fetches the user's trends from UserNetModel's userService, passing no request parameters.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.UserTrends

/**
 * 请求动作
 */
internal class TrendsFetch(
    private val model: UserNetModel
) {
    suspend operator fun invoke(): BaseNetBo<UserTrends> {
        return model.userService.getTrends()
    }
}
