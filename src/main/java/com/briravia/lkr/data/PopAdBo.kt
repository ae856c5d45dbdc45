/*
 * Holds one item's fields as immutable values: icon, link url, display type, position, timing text
 * and creation stamp.
 */
package com.briravia.lkr.data

import com.zenderix.base.bo.BaseBo

data class PopAdBo(
    val id: Int,
    val time: String,
    val activity:String,
    val createdAt: Int,
    val displayType: Int,
    val icon: String,
    val position: Int,
    val url: String,
): BaseBo() {

}
