package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * csgo 数据
 */
class MatchCSGODataBo(
    /**
     * maps bp
     */
    val bps: List<MatchCSGOMapBpBo>?,

    /**
     * 半场 round 数据
     */
    val rounds: List<MatchDataCSGORoundBo>?,

    ) : BaseBo()
