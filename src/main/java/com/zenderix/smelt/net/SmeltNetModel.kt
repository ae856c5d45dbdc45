/*
 * Exposes the Koin-registered SmeltUrlService, injected lazily on first access to urlService.
 */
package com.zenderix.smelt.net

import com.zenderix.base.net.BaseViewModel
import org.koin.core.component.inject

class SmeltNetModel : BaseViewModel() {
    /**
     * 熔炉接口相关服务
     */
    val urlService: SmeltUrlService by inject()
}
