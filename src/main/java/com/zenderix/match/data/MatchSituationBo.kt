/*
 * Holds a match's host and guest teams and its event rounds.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.TeamBo

class MatchSituationBo(
    val host: TeamBo,
    val guest: TeamBo,
    val rounds: List<MatchEventRoundBo>,
) : BaseBo()
