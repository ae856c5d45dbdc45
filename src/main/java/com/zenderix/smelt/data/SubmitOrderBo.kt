package com.zenderix.smelt.data

import com.zenderix.base.bo.BaseBo

/**
 * 提交兑换订单
 */
data class SubmitOrderBo(
    val accountGameArea: String,
    val accountId: String,
    val accountNick: String,
    val propBagId: Int,
    val smsCode: String
) : BaseBo()
