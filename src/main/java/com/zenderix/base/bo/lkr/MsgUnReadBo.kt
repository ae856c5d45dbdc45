/*
 * Holds unread counts per category plus a separately supplied total.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class MsgUnReadBo(
    val forecastCount: Int,
    val noticeCount: Int,
    val remindCount: Int,
    val total: Int
) : BaseBo()
