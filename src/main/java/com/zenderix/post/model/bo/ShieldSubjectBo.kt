/*
 * Open, mutable shielded-record holder where every field has a default, and isShield starts at 1.
 */
package com.zenderix.post.model.bo

import com.zenderix.base.bo.BaseBo

open class ShieldSubjectBo : BaseBo() {
    var createAt = 0
    var id = 0
    var logo = ""
    var time = ""
    var title = ""
    var isShield = 1
    var module = ""
}
