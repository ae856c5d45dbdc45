/*
 * Each instance is fixed to one page, and invoking it awaits model.api.getMyAppPostFavoriteRec
 * with a request body holding that page. It returns the response as is, and anything the call
 * throws reaches the caller.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.user.core.helper.UePostHelper

class UePostFetchCall(
    private val model: ListNetModel,
    private val page: Int,
) {
    suspend operator fun invoke(): BaseNetBo<NetListHelper<UePostHelper>> =
        model.api.getMyAppPostFavoriteRec(
            RequestBodyBuilder.create()
                .addPaging(page)
                .build(),
        )
}
