/*
 * Loads one page of comment replies. Each call builds a request body with paging for page, then
 * suspends on getCommentReply and returns its response unchanged.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.user.core.helper.ReplyMomentsBo

internal class ReplyMomentsFetcher(
    private val model: ListNetModel,
    private val page: Int,
) {
    suspend operator fun invoke(): BaseNetBo<NetListHelper<ReplyMomentsBo>> {
        val body = RequestBodyBuilder.newInstance().addPaging(page).build()
        return model.api.getCommentReply(body)
    }
}
