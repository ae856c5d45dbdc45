/*
 * Groups ChildEntityBo rows under a header and date string, with a flag for today.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class GroupEntityBo(

    val isToday: Boolean, val header: String, val date: String, val children: ArrayList<ChildEntityBo>
) : BaseBo() {
    companion object {
        const val serialVersionUID = 0x2FAD2C8L
    }
}
