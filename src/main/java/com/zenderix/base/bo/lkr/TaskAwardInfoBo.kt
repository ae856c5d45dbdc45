/*
 * Immutable data class holding one award's rate, type, content, info id and number.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class TaskAwardInfoBo(
    val awardRate: Int,
    val awardType: Int,
    val content: String,
    val infoId: Int,
    val number: Int
) : BaseBo()
