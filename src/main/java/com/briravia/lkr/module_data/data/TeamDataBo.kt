/*
 * Extends TeamBo with a team's zone rank, founding time, zone and follow status.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.lkr.TeamBo

/**
 * Only id, name and icon go to TeamBo, while the four extra fields stay here.
 */
@Suppress("GrazieInspection")
class TeamDataBo(
    id: Int,
    name: String,
    icon: String,
    /** 团队在本区内的排名 */
    val rankInZone: Int,
    /** 团队成立时间 */
    val foundTime: String,
    /** 团队所在区 */
    val zone: String,
    /** 关注状态 */
    val isFollow: Int
) : TeamBo(id, name, icon)
