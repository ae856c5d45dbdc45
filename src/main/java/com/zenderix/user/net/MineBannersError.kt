/*
 * Reports a failed banner fetch to the producer scope through trySendSafely; e may be null, and
 * then msg is null too.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.bo.MineBannerBo
import kotlinx.coroutines.channels.ProducerScope

class MineBannersError(val scope: ProducerScope<NetResult<BaseNetBo<List<MineBannerBo>>>>) {
    suspend operator fun invoke(e: Exception?) {
        scope.trySendSafely(NetResult<BaseNetBo<List<MineBannerBo>>>().apply {
            // Only msg is set here, so success keeps NetResult's default, unlike the two other
            // error handlers.
            msg = e?.message
        })
    }
}
