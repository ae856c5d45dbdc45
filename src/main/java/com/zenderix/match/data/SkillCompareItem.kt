/*
 * Sets a host and guest player side by side, with KDA strings and nullable skill and equip lists.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.PlayerBo

/**
 * posIndex is 1 when the caller leaves it out.
 */
class SkillCompareItem(
    val posIcon: String,
    val posIndex: Int = 1,
    val hostPlayer: PlayerBo,
    val guestPlayer: PlayerBo,
    val hostKDA: String,
    val guestKDA: String,
    val hostSkills: List<String>?,
    val hostEquips: List<String>?,
    val guestSkills: List<String>?,
    val guestEquips: List<String>?,
) : BaseBo()
