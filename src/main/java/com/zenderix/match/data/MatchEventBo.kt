/*
 * One timed match event carrying optional host and guest kills.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class MatchEventBo(
    val typeId: Int, val time: String, val hostKill: MatchKillBo?, val guestKill: MatchKillBo?
) : BaseBo()
