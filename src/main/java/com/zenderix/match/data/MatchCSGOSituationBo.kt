package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * 局势数据
 */
class MatchCSGOSituationBo(
    val rounds: List<MatchCSGORoundBo>?
) : BaseBo()
