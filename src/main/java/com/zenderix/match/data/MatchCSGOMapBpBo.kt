package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

/**
 * Match CSGO Map BP
 */
class MatchCSGOMapBpBo(

    val name: String,

    val image: String,

    val hostBPR: Int,

    val guestBPR: Int,

    ) : BaseBo()
