/*
 * Pairs team info items with honor entries; either list may be null.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataTeamInfoBo(
    val teamInfos: List<DataDataItemBo>?,
    val honors: List<DataTeamHonorBo>?
):BaseBo()
