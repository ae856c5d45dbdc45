/*
 * Immutable message record: the data class gives value equality and copy, and only cover may be
 * null.
 */
package com.zenderix.user.core.bo

import com.zenderix.base.bo.BaseBo

data class MessageDetailBo(
    val content: String,
    val createdAt: Long,
    val id: Int,
    val messgeTemplateId: Int,
    val numbers: Int,
    val title: String,
    val type: Int,
    val userId: Int,
    val cover:String?
) : BaseBo()
