/*
 * Describes one searchable topic by id, title, icon, fan count, topic count and hot value.
 */
package com.briravia.lkr.data

import com.zenderix.base.bo.BaseBo

data class SearchTopicBo(
    val fans: Int,
    val icon: String,
    val id: Int,
    val title: String,
    val topicCount: Int,
    val hot:Int,
) : BaseBo()
