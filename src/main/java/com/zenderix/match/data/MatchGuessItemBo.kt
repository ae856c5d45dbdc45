package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * 每一轮中的其中一个玩法
 */
data class MatchGuessItemBo(
    val betAValue: Int, // 下注A队金额
    val betBValue: Int, // 下注B队金额
    val betNum: Int, // 参与人数
    val betRateAFloat: Float, // A队赔率
    val betRateBFloat: Float, // B队赔率
    val betStatus: Int, // 下注状态
    val betTargetA: Int, // A队id（targetA）
    val betTargetB: Int, // B队id（targetB）
    val boxId: Int, // 分组id
    val endBetAt: Int, // 投注结束时间
    val endBetAtStr: String, // 投注结束时间（格式化后的时间）
    val gameplayId: Int, // 对局玩法id
    val isBetA: Int, // 是否已投注A队
    val isBetB: Int, // 是否已投注B队
    val supportRateA: Int, // A队支持率
    val supportRateB: Int, // B队支持率
    val title: String, // 投注标题
    val winTarget: Int // 下注结果targetId
) : BaseBo()
