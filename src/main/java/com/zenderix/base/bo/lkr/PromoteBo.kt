/*
 * Mutable promotion model on BaseBo; its text fields are nullable yet start as empty strings, and
 * position starts at 0.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class PromoteBo : BaseBo() {
    var activity: String? = ""
    var icon: String? = ""
    var name: String? = ""
    var position: Int = 0
    var tag: String? = ""
    var title: String? = ""
    var url: String? = ""
    var time: String? = ""
    var authorIcon: String? = ""
}
