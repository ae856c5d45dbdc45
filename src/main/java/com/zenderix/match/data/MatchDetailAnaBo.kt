package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * 对局详情对比
 * @param teamCompare 战队对比
 * @param playersCompare 选手对比
 * @param bp BP
 */
class MatchDetailAnaBo(
    val teamCompare: TeamCompareBo,
    val playersCompare: PlayersCompareBo,
    val bp: BPBo
) : BaseBo()
