/*
 * Immutable message record whose redSpot defaults to 0 when omitted, while every other field must
 * be supplied.
 */
package com.zenderix.user.data

data class GuessMessageBo(
    val content: String,
    val createdAt: Int,
    val id: Int,
    val messgeTemplateId: Int,
    val numbers: Int,
    val time: String,
    val title: String,
    val type: Int,
    val userId: Int,
    val redSpot:Int=0,
    val url: String
)
