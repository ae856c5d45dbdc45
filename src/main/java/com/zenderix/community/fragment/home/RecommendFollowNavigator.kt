/*
 * A no-argument function object that, when invoked, opens the recommend-follow route through
 * ARouter.
 */
package com.zenderix.community.fragment.home

import com.alibaba.android.arouter.launcher.ARouter

object RecommendFollowNavigator : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/module_user/recommend_follow")
            .navigation()
    }
}
