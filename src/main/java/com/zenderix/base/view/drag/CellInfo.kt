/*
 * Holds one cell's list position, channel data and laid-out x/y coordinates.
 */
package com.zenderix.base.view.drag

import com.zenderix.base.bo.lkr.ChannelInfoBo

class CellInfo {
    var position = 0
    var channelInfo: ChannelInfoBo? = null
    var posX = 0f
    var posY = 0f
}
