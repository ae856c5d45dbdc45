package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.PlayerBo

/**
 * 对局数据中 分位置对比
 * @param posIndex 位置顺序
 * @param posName 位置名称
 * @param posIcon 位置图标
 * @param hostPlayer 主队选手
 * @param guestPlayer 客队选手
 * @param hostFlag 主队国家国旗
 * @param guestFlag 客队国家国旗
 * @param hostKDA 主队选手kda
 * @param guestKDA 客队选手kda
 * @param compareItems 对比详情
 */
class MatchDataPositionCompareBo(
    val posIndex: Int, val posName: String, val posIcon: String,
    val hostPlayer: PlayerBo, val guestPlayer: PlayerBo,
    val hostFlag: String, val guestFlag: String,
    val hostKDA: String, val guestKDA: String, val compareItems: List<PerfCompareBo>
) : BaseBo()
