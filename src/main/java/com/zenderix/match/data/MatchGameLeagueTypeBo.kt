/*
 * One league entry, pairing a display name with league and channel ids.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class MatchGameLeagueTypeBo(
    val name: String, val leagueId: String, val channelId: String
) : BaseBo()
