package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.TeamBo

/**
 * @param host 主队
 * @param guest 客队
 * @param rounds 回合
 */
class MatchDataBo(
    val host: TeamBo,
    val guest: TeamBo,
    val rounds: List<MatchDataRoundBo>
) : BaseBo()
