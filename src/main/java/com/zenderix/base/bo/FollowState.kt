/*
 * Source-retained int codes for follow status, 0 for not following and 1 for following, checked
 * only by lint.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@IntDef(FollowState.UNFOLLOW, FollowState.FOLLOW)
@Retention(AnnotationRetention.SOURCE)
annotation class FollowState {
    companion object {
        // 未关注
        const val UNFOLLOW = 0

        // 关注
        const val FOLLOW = 1
    }
}
