/*
 * Describes a user's post with mutable fields; numbers start at 0 and text fields are empty.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class UserPostBo : BaseBo() {
    var commentCount = 0
    var deleteFlag = 0
    var id = 0
    var status = 0
    var icon: String = ""
    var title: String = ""
    var name: String = ""
    var time: String = ""
}
