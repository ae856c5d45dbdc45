package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * 回合数据，参考对局数据中的MatchRoundBo
 * @param round 第几回合
 * @param hostScore 主队积分
 * @param guestScore 客队积分
 * @param hostTags 主队标签
 * @param guestTags 客队标签
 * @param halfRound 半回合积分
 * @param events 事件列表 默认情况下不会有这个数据
 */
open class MatchCSGORoundBo(
    val round: Int, val hostScore: Int, val guestScore: Int,
    val hostTags: List<String>?, val guestTags: List<String>?,
    val halfRound: List<MatchCSGOHalfRoundBo>?, var events: List<MatchCSGOEventItemBo>? = null
) : BaseBo()
