/*
 * Profile of another user. Data-class equality and hashCode cover every field, including the
 * mutable isFocus and isShield.
 */
package com.zenderix.user.core.bo

import com.zenderix.base.bo.BaseBo

/**
 * isShield defaults to 0, so callers may omit it.
 */
data class OtherUserBo(
    val Avatar: String,
    val CommentCount: Int,
    val PostCount: Int,
    val PostStatCount: Int,
    val background: String,
    val createdAt: Int,
    val crystalCount: Int,
    val focusCount: Int,
    val gender: Int,
    var isFocus: Int,
    val joinTime: Int,
    val nickname: String,
    val oreCount: Int,
    val passivelyFocusCount: Int,
    val trendsCount: Int,
    val userId: Int,
    var isShield: Int = 0,
) : BaseBo()
