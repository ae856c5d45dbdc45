package com.zenderix.base.bo.lkr

object GameType {
//    游戏标识符 lol:英雄联盟 csgo:反恐精英 dota:DOTA2 tft:云顶之弈
   const val LOLSTR = "lol"
    /**
     * These are plain String constants, so comparisons against them are case-sensitive.
     */
    const val CSGOSTR = "csgo"
    const val DOTASTR = "dota"
}
