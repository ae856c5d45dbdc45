package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * csgo 分析
 */
class MatchCSGOAnaBo(

    val teamCompare: TeamCompareBo?,

    val playersCompare: MatchCSGOPlayerCompareBo?,

    val maps: List<MatchCSGOMapBo>?,

    ) : BaseBo()
