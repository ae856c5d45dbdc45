/*
 * Requests the MineBannerBo list from the user service's getAdvertising call, suspending until the
 * service returns its response.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.user.core.bo.MineBannerBo

class MineBannersBlock(private val model: UserNetModel) {
    suspend operator fun invoke(): BaseNetBo<List<MineBannerBo>> {
        // The request body holds a single type parameter and is built anew on each invocation.
        return model.userService.getAdvertising(RequestBodyBuilder.create().putParam("type", "").build())
    }
}
