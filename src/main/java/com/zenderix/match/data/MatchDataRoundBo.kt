package com.zenderix.match.data

/**
 * 回合数据
 * @param skillCompareItems 技能对比项
 * @param positionCompareItems 分位置对比
 */
class MatchDataRoundBo(
    round: Int, hostScore: Int, guestScore: Int,
    useTime: String,
    compareItem: PerfCompareBo, hostTags: List<String>, guestTags: List<String>,
    hostNums: List<String>, guestNums: List<String>, hostBans: List<String>,
    guestBans: List<String>, hostPicks: List<String>, guestPicks: List<String>,
    /** 技能对比 **/
    val skillCompareItems: List<SkillCompareItem>?,
    /** 分位置对比 **/
    val positionCompareItems: List<MatchDataPositionCompareBo>?
) : MatchRoundBo(
    round, hostScore, guestScore, useTime, compareItem, hostTags, guestTags, hostNums,
    guestNums, hostBans, guestBans, hostPicks, guestPicks
)
