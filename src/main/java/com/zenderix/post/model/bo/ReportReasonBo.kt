/*
 * Report reason item returned by getReportTypes, with id, sort, status and title.
 */
package com.zenderix.post.model.bo

import com.zenderix.base.bo.BaseBo

data class ReportReasonBo(
    val createdAt: Int,
    val icon: String,
    val id: Int,
    val sort: Int,
    val status: Int,
    val title: String
) : BaseBo()
