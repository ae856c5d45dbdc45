/*
 * Holds one honor entry: rank, rank name, season and time, all strings.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataTeamHonorBo(
    val rank: String,
    val rankName: String,
    val season: String,
    val time: String,
):BaseBo()
