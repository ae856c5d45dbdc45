/*
 * Converts an optional exception into a NetResult carrying its message and sends it into a
 * region-list flow's producer scope.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.data.GameRegion
import kotlinx.coroutines.channels.ProducerScope

/**
 * error发射器
 */
internal class RegionListErrorEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<GameRegion>>>>) {

    /**
     * success is not set to false here, unlike TrendsErrorEmitter. A null exception gives a null
     * msg.
     */
    suspend operator fun invoke(it: Exception?) {
        NetResult<BaseNetBo<NetListHelper<GameRegion>>>().apply {
            msg = it?.message
        }.also {
            scope.trySendSafely(it)
        }
    }
}
