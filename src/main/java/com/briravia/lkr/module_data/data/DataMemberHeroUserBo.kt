package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

/**
 * 统计成员，英雄数据对象
 */
class DataMemberHeroUserBo(
    val name: String,
    val icon: String,
    val times: Int,
    val win: Int,
    val lose: Int,
    val winPercent: String
) : BaseBo()
