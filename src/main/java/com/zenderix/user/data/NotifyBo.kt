/*
 * Immutable notification record with the same fields as GuessMessageBo, though time comes after
 * type, so positional construction differs.
 */
package com.zenderix.user.data

data class NotifyBo(
    val content: String,
    val createdAt: Int,
    val id: Int,
    val messgeTemplateId: Int,
    val numbers: Int,
    val title: String,
    val type: Int,
    val time: String,
    val userId: Int,
    val redSpot:Int=0,
    val url: String
)
