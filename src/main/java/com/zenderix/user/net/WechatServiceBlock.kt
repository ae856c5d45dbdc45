/*
 * Asks the user service for customer-service data typed as WechatService, suspending until the
 * call returns.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.WechatService

class WechatServiceBlock(private val model: UserNetModel) {
    suspend operator fun invoke(): BaseNetBo<WechatService> {
        return model.userService.getCustomerServiceUrl()
    }
}
