/*
 * Summary of a post: id, icon, title, type, time, comment count.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class PostAbstractBo(
    val id: String,
    val icon: String,
    val title: String,
    val type: String,
    val time: String,
    val commentNum: Int
) : BaseBo() {
}
