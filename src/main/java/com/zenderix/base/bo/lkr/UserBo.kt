/*
 * Describes a user whose mutable fields all start at zero or an empty string, so the no-argument
 * constructor gives a blank user.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class UserBo() : BaseBo() {
    var icon: String = ""
    var name: String = ""
    var gender: Int = 0
    var fansCount = 0
    var postCount = 0
    var followState: Int = 0
    var id: Int = 0
    var isShield: Int = 0

    /**
     * Sets five fields, and both counts default to 0; followState, id and isShield keep their zero
     * defaults.
     */
    constructor(icon: String, name: String, gender: Int, fansNum: Int = 0, postNum: Int = 0) : this() {
        this.icon = icon
        this.name = name
        this.gender = gender
        this.fansCount = fansNum
        this.postCount = postNum
    }
}
