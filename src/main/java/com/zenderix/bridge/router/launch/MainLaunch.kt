/*
 * Opens the main screen and the channel editor through MainRoutePath. The channel list travels as
 * a parcelable array list, so ChannelInfoBo must be Parcelable.
 */
package com.zenderix.bridge.router.launch

import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.bridge.router.MainRoutePath

object MainLaunch {
    fun toMain() {
        ARouter.getInstance().build(MainRoutePath.ACTIVITY_MAIN).navigation()
    }

    fun openEditChannel(channels: ArrayList<ChannelInfoBo>) {
        ARouter.getInstance().build(MainRoutePath.ACTIVITY_CHANNEL_EDITOR)
            .withParcelableArrayList("channels", channels)
            .navigation()
    }
}
