/*
 * Groups a player list with transfer data; both may be null.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataTeamMemberBo(
    val players: List<DataPlayerBo>?,
    val transfer: DataTransBo?
): BaseBo()
