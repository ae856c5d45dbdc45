/*
 * Holds one match's season, time, host and guest teams and scores.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

class MatchItemBo(
    val leagueSeason: String,
    val time: String,
    val host: TeamBo,
    val guest: TeamBo,
    val hostScore: Int,
    val guestScore: Int
) : BaseBo() {
}
