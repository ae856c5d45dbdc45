/*
 * Extends a round summary with that round's event list, passing every other argument unchanged to
 * MatchRoundBo.
 */
package com.zenderix.match.data

/**
 * Only events is a var, so the event list can be replaced while the inherited scores, tags and
 * picks stay read-only.
 */
class MatchEventRoundBo(
    round: Int,
    hostScore: Int,
    guestScore: Int,
    useTime: String,
    compareItem: PerfCompareBo,
    hostTags: List<String>,
    guestTags: List<String>,
    hostNums: List<String>,
    guestNums: List<String>,
    hostBans: List<String>,
    guestBans: List<String>,
    hostPicks: List<String>,
    guestPicks: List<String>,
    var events: List<MatchEventBo>
) : MatchRoundBo(
    round,
    hostScore,
    guestScore,
    useTime,
    compareItem,
    hostTags,
    guestTags,
    hostNums,
    guestNums,
    hostBans,
    guestBans,
    hostPicks,
    guestPicks
)
