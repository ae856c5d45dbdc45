/*
 * Holds one task record: ids, text fields, a target, a URL, two integer flags and an optional,
 * mutable list of award info.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class TaskBo(
    val awardGroupId: Int,
    val code: String,
    val content: String,
    val icon: String,
    val id: Int,
    val isGet: Int,
    val isOver: Int,
    val target: String,
    val taskAwardInfo: MutableList<TaskAwardInfoBo>?,
    val type: Int,
    val url: String
) : BaseBo()
