/*
 * Loads one page of the post list. Each call builds a request body carrying the page number, then
 * suspends on getPostList and returns its response.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.user.core.helper.PostMomentHelper

internal class PostMomentFetcher(
    private val model: ListNetModel,
    private val page: Int,
) {
    suspend operator fun invoke(): BaseNetBo<NetListHelper<PostMomentHelper>> {
        val body = RequestBodyBuilder.newInstance().addPaging(page).build()
        return model.api.getPostList(body)
    }
}
