package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * @param hostIcon 主队图标
 * @param guestIcon 客队图标
 */
class MatchCSGOTurnBo(
    val hostIcon: String,
    val guestIcon: String
) : BaseBo()
