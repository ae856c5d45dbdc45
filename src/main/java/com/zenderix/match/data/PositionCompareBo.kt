/*
 * Compares the host and guest players at one position, with each one's win and lose counts, stat
 * comparisons and hero uses, whose lists may be null.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.PlayerBo

class PositionCompareBo(
    val posIndex: Int,
    val posName: String,
    val posId: String,
    val hostPlayer: PlayerBo,
    val hostPlayerWin: Int,
    val hostPlayerLose: Int,
    val guestPlayer: PlayerBo,
    val guestPlayerWin: Int,
    val guestPlayerLose: Int,
    val compareItems: List<PerfCompareBo>?,
    val hostHeroUses: List<HeroUseBo>?,
    val guestHeroUses: List<HeroUseBo>?,
) : BaseBo()
