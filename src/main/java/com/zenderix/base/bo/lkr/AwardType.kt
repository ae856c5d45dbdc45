package com.zenderix.base.bo.lkr

/**
 * 奖励类型
 */
object AwardType {
    /** 冰晶 */
    const val ATYP_COIN_CRYSTAL = 1
    /** 魔液 */
    const val ATYP_COIN_ORE = 2
    /** 活力 */
    const val ATYP_COIN_ENEG = 3
}
