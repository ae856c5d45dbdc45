package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * CSGO 地图
 */
class MatchCSGOMapBo(

    val name: String,

    val hostWinPercent: String,

    val guestWinPercent: String,

    val hostWinTime: Int,

    val guestWinTime: Int,

    val image: String,

    ) : BaseBo()
