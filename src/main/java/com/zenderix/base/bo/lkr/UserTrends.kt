package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

/**
 * 用户动态统计
 *
 * @property crystalCount Int
 * @property focusCount Int
 * @property oreCount Int
 * @property passivelyFocusCount Int
 * @property trendsCount Int
 */
data class UserTrends(
        val crystalCount: Int,       //晶片数量
        val focusCount: Int,         //互相关注
        val oreCount: Int,           //本子数量
        val passivelyFocusCount: Int,//粉丝数量
        val trendsCount: Int         //动态数量
) : BaseBo()
