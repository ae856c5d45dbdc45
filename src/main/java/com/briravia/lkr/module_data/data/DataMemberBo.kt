/*
 * Same shape as the CSGO member object, but with recent heroes in place of weapons; all fields are
 * nullable.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataMemberBo(
    val playerInfo: DataMemberPlayerInfoBo?,
    val recentHero: List<DataMemberHeroUserBo>?,
    val recentStats: DataMemberStatsBo?,
    val transfer: DataTransBo?
) : BaseBo()
