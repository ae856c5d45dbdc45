package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

/**
 * All fields are vals and cannot change after construction.
 */
open class MatchGameTypeBo(//    赛事标识符 lol:英雄联盟 csgo:反恐精英 dota:DOTA2 tft:云顶之弈
    val id: String, //游戏全称
    val name: String, //游戏简称
    val code: String, //游戏图标
    val img_url: String
) : BaseBo()
