/*
 * Wraps a banner response in a NetResult's result field and offers it to the producer scope
 * through trySendSafely, leaving the other NetResult fields at their defaults.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.bo.MineBannerBo
import kotlinx.coroutines.channels.ProducerScope

class MineBannersSuccess(val scope: ProducerScope<NetResult<BaseNetBo<List<MineBannerBo>>>>) {
    suspend operator fun invoke(bo: BaseNetBo<List<MineBannerBo>>) {
        scope.trySendSafely(NetResult<BaseNetBo<List<MineBannerBo>>>().apply { this.result = bo })
    }
}
