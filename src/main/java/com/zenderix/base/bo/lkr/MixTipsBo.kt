/*
 * Holds award, task progress counts, nullable unread message and contact, plus smeltRuleH5Url.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class MixTipsBo(
    val forecastAward: Int,
    val taskOverNum: Int,
    val taskTotalNum: Int,
    val unReadMsg: String?,
    val contactInfo: MixServiceBo?,
    val smeltRuleH5Url: String
) : BaseBo()
