package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

/**
 * 统计成员，选手信息
 */
data class DataMemberPlayerInfoBo (
    val birthDay: String,
    val club: String,
    val country: String,
    val game: String,
    val icon: String,
    val id: Int,
    val intro: String,
    val isFollow: Int,
    val name: String,
    val pos: String,
    val posId: String,
    val realName: String,
    val regionName: String
) : BaseBo()
