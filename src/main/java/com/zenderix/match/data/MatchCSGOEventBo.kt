package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * CSGO 比赛事件数据
 */
class MatchCSGOEventBo(
    val data: List<MatchCSGOEventItemBo>
) : BaseBo()
