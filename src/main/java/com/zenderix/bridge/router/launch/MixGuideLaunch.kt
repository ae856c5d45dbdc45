/*
 * Opens the guide screen, or the rule screen with url passed as a string extra.
 */
package com.zenderix.bridge.router.launch

import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.bridge.router.BridgeRouterPath

object MixGuideLaunch {
    fun openGuide() {
        ARouter.getInstance().build(BridgeRouterPath.AppMix.GUIDE).navigation()
    }

    fun openRule(url: String) {
        ARouter.getInstance().build(BridgeRouterPath.AppMix.RULE).withString("url", url).navigation()
    }
}
