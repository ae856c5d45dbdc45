package com.zenderix.base.bo.lkr

/**
 * Keep in step with getEquipName, which maps 3 through its fallback branch.
 */
object EquipType {
    //道具类型：1:皮肤 2:英雄 3:金铲铲之战
    //皮肤
    const val PROP_TYP_SKIN = 1
    //英雄
    const val PROP_TYP_HERO = 2
    //金铲铲之战
    const val PROP_TYP_TFTK = 3
}
