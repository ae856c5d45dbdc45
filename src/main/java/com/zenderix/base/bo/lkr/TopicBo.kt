/*
 * Describes a topic whose mutable fields all start at zero or an empty string, so the no-argument
 * constructor gives a blank topic.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class TopicBo() : BaseBo() {
    var id: Int = 0
    var cover: String = ""
    var desc: String = ""
    var name: String = ""
    var content: String = ""
    var fansCount: Int = 0
    var isFollow: Int = 0
    var hotCount: Int = 0
    var postCount: Int = 0

    /**
     * Sets only four fields: icon is stored in cover and fans in hotCount.
     */
    constructor(icon: String, name: String, fans: Int, posts: Int) : this() {
        cover = icon
        this.name = name
        hotCount = fans
        postCount = posts
    }
}
