/*
 * Suspending request that changes the phone number, passing code before mobile to the user
 * service.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.UpdateMobileBo

internal class UpdateMobileCall(
    private val userNetModel: UserNetModel,
    private val mobile: String,
    private val code: String,
) : suspend () -> BaseNetBo<UpdateMobileBo> by {
    userNetModel.userService.modifyPhone(code, mobile)
}
