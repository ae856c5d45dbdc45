package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * 对局竞猜，包含每一轮的玩法
 */
class MatchGuessBo(
    var ore: Int,
    val groupList: List<MatchGuessRoundBo>
) : BaseBo()
