/*
 * Open FollowBaseBo subclass that adds display and count fields, each with a default.
 */
package com.zenderix.user.core.bo

/**
 * 推荐RecommendBo
 */
open class RecommendBo(subject: String) : FollowBaseBo(subject) {
    var icon: String = ""
    var name: String = ""
    var fansCount: Int = 0
    var postCount: Int = 0
    /**
     * Nullable, but starts as an empty string rather than null.
     */
    var content: String? = ""
    var gender: Int = 0
    var isShield: Int = 0
}
