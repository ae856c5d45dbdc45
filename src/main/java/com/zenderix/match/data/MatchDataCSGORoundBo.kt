/*
 * Round record for match data that adds map ban/pick steps, both teams' win rates and per-team
 * player stats to the inherited round fields.
 */
package com.zenderix.match.data

/**
 * Inherited fields pass unchanged to MatchCSGORoundBo, and events stays null unless given.
 */
class MatchDataCSGORoundBo(
    round: Int, hostScore: Int, guestScore: Int,
    hostTags: List<String>?, guestTags: List<String>?,
    halfRound: List<MatchCSGOHalfRoundBo>?,
    events: List<MatchCSGOEventItemBo>? = null,
    /** ban和pick操作 */
    val bps: List<MatchCSGOMapBpBo>?,
    /** 胜率 **/
    val hostRate: String, val guestRate: String,
    /** 主队 **/
    val hostPlayers: List<MatchCSGOPlayerDataBo>?,
    /** 客队 **/
    val guestPlayers: List<MatchCSGOPlayerDataBo>?,
) : MatchCSGORoundBo(round, hostScore, guestScore, hostTags, guestTags, halfRound, events)
