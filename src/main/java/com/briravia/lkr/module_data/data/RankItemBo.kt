/*
 * One ranked entry, holding its rank, picture, title, value and position, as a BaseBo data object.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

data class RankItemBo(
    val id: String,
    val module: String,
    val pic: String,
    val rank: Int,
    val title: String,
    val value: String,
    val position: String,
    val positionId: String
) : BaseBo()
