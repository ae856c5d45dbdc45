package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * 每一轮的玩法
 */
data class MatchGuessRoundBo(
    val boxId: Int, // 分组id
    val endBetAtStr: String,// 投注结束时间 格式化后的
    val endBetAt: Long, // 投注结束时间
    val list: List<MatchGuessItemBo> // 投注列表
) : BaseBo()
