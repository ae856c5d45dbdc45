/*
 * Immutable reminder entry with author, post, text, timing, link and a redSpot value defaulting to
 * 0.
 */
package com.zenderix.user.data

data class RemindBo(
    val authorId: Int,
    val avatar: String,
    val content: String,
    val createdAt: Int,
    val nickname: String?,
    val postId: Int,
    val time: String,
    val title: String,
    val redSpot: Int = 0,
    val url:String
)
