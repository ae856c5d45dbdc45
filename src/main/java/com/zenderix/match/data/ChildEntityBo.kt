/*
 * Describes one match row, with league, time, teams, icons and scores as strings and status and
 * isBet as integer codes.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class ChildEntityBo(

    val matchId: String, val leagueName: String, val time: String,
    val bo: String,
    val hostIcon: String, val guestIcon: String,
    val hostName: String, val guestName: String,
    val hostScore: String, val guestScore: String,
    val status: Int,
    val isBet: Int
) : BaseBo() {
    companion object {
        /**
         * As a const in the companion object, this compiles to a static field on ChildEntityBo.
         */
        const val serialVersionUID = 0x1DA80C08L
    }
}
