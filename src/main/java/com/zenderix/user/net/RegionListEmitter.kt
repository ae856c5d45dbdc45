/*
 * Wraps a successful GameRegion list response in a NetResult and sends it into the producer scope
 * of a region-list flow.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.data.GameRegion
import kotlinx.coroutines.channels.ProducerScope

/**
 * success发射器
 */
internal class RegionListEmitter(private val scope: ProducerScope<NetResult<BaseNetBo<NetListHelper<GameRegion>>>>) {

    /**
     * Only result is assigned. success and msg keep NetResult's defaults, unlike the error
     * emitters, which set msg.
     */
    suspend operator fun invoke(bo: BaseNetBo<NetListHelper<GameRegion>>) {
        NetResult<BaseNetBo<NetListHelper<GameRegion>>>().apply {
            result = bo
        }.also {
            scope.trySendSafely(it)
        }
    }
}
