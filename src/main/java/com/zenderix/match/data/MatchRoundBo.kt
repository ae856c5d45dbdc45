/*
 * Summary of one round: scores, duration text, a comparison item, and host/guest lists of tags,
 * numbers, bans and picks.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * Open so MatchEventRoundBo can add events on top; every field here is a read-only val.
 */
open class MatchRoundBo(
    val round: Int,
    val hostScore: Int,
    val guestScore: Int,
    val useTime: String,
    val compareItem: PerfCompareBo,
    val hostTags: List<String>,
    val guestTags: List<String>,
    val hostNums: List<String>,
    val guestNums: List<String>,
    val hostBans: List<String>,
    val guestBans: List<String>,
    val hostPicks: List<String>,
    val guestPicks: List<String>,
) : BaseBo()
