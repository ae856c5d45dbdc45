/*
 * Holds team info items, players, honors and transfer data; each field is nullable, so check it
 * before use.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.PlayerBo

class DataCSGOTeamInfoBo (
    val teamInfos: List<DataDataItemBo>?,
    val players: List<PlayerBo>?,
    val honors: List<DataTeamHonorBo>?,
    val transfer: DataTransBo?
) : BaseBo()
