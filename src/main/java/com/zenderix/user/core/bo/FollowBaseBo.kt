/*
 * Open BaseBo subclass: subject fixed at construction, followState starts at 1.
 */
package com.zenderix.user.core.bo

import com.zenderix.base.bo.BaseBo

open class FollowBaseBo(val subject: String) : BaseBo() {
    var id: Int = 0
    var categoryCode: String? = null
    var followState: Int = 1
}
