/*
 * One weapon row: rank, name, icon, kill count and kill share text.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataWeaponBo(
    val rank: Int,
    val name: String,
    val icon: String,
    val kill: Int,
    val killPercent: String,
): BaseBo()
