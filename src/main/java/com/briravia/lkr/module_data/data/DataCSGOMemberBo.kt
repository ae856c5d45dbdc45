/*
 * Holds CSGO member info, recent weapons, recent stats and transfer data; every field is nullable.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataCSGOMemberBo (
    val playerInfo: DataMemberPlayerInfoBo?,
    val recentEquip: List<DataWeaponBo>?,
    val recentStats: DataMemberStatsBo?,
    val transfer: DataTransBo?
) : BaseBo()
