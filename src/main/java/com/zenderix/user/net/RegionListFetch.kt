/*
 * Performs the game area list request, sending the stored type as a body field through
 * UserNetModel's userService.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.user.data.GameRegion

/**
 * 请求动作
 */
internal class RegionListFetch(
    private val model: UserNetModel,
    private val type: String
) {
    /**
     * Builds a fresh request body on each call, so the same instance can be invoked repeatedly
     * with the same type.
     */
    suspend operator fun invoke(): BaseNetBo<NetListHelper<GameRegion>> {
        return model.userService.getGameAreaList(
            RequestBodyBuilder.create()
                .putString("type", type)
                .build()
        )
    }
}
