/*
 * Immutable promotion entry whose fields are all non-null except time, which may be null.
 */
package com.zenderix.post.model.bo

import com.zenderix.base.bo.BaseBo

data class PromoteBo(
    val activity: String,
    val icon: String,
    val name: String,
    val position: Int,
    val tag: String,
    val title: String,
    val url: String,
    val time: String?
) : BaseBo()
