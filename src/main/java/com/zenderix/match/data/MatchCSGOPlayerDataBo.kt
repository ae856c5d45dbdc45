package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.PlayerBo

/**
 * csgo 选手数据对比
 */
class MatchCSGOPlayerDataBo(

    val player: PlayerBo,

    val kd: String,

    val head: String,

    val ard: String,

    val kast: String,

    val rating: String,

    ) : BaseBo()
