package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * csgo 对比数据
 */
class MatchCSGOPlayerCompareBo(

    val hostPlayers: List<MatchCSGOPlayerDataBo>?,

    val guestPlayers: List<MatchCSGOPlayerDataBo>?,

    val hostRate: String? = "",

    val guestRate: String?= "",

    ) : BaseBo()
