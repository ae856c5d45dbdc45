package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

/**
 * 宝箱
 */
data class BoxBo(
    val awardGroupId: Int,
    val content: String,
    val cover: String,
    val groupId: Int,
    val id: Int,
    val isOpen: Int,
    val nodeId: Int,
    val nodeNum: Int,
    val maxNum: Int
) : BaseBo()
