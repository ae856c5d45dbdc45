/*
 * Holds the host and guest scores for a half, plus its list of turn records.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class MatchCSGOHalfRoundBo(
    val hostScore: Int, val guestScore: Int, val halfRoundData: List<MatchCSGOTurnBo>
) : BaseBo()
