package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * 日历选择对象
 * @param count 当天赛程数
 * @param day 日期
 */
data class MatchCalBo(
    val count: Int,
    val day: String
) : BaseBo()
