/*
 * Navigates through ARouter to the BridgeRouterPath.AppPlayer.PLAYER route, handing over the given
 * MediaScheme as a Parcelable extra keyed mediaScheme.
 */
package com.zenderix.bridge.router.launch

import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.bridge.bo.MediaScheme
import com.zenderix.bridge.router.BridgeRouterPath

object VideoLaunch {
    fun openVideoPlayer(mediaScheme: MediaScheme) {
        ARouter.getInstance().build(BridgeRouterPath.AppPlayer.PLAYER).withParcelable("mediaScheme", mediaScheme).navigation()
    }
}
