/*
 * Turns an equip type number into its display name, and any type other than 1 or 2 gets the last
 * name.
 */
package com.zenderix.base.bo.lkr

fun getEquipName(type: Int): String {
    //和EquipType对应
    return when (type) {
        1 -> "游戏皮肤"
        2 -> "游戏英雄"
        else -> "云顶之弈"
    }
}
