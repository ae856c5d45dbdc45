/*
 * Immutable pair of a user id and that user's follow state.
 */
package com.zenderix.post.model.bo

import com.zenderix.base.bo.BaseBo

data class FollowBo(
    val userId: Int,
    val followState: Int    //关注状态
) : BaseBo()
