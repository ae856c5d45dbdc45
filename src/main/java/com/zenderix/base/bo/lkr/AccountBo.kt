/*
 * Immutable account record with profile fields, join time, mobile, session token and three nested
 * authorization objects.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class AccountBo(
    val Qq: Qq,//qq授权信息
    val Wb: Wb,//微博授权信息
    val Wx: Wx,//微信授权信息
    val avatarId: Int,
    val avatarName: String,
    val avatarUrl: String,
    val flag: Int,
    val joinTime: Int,
    val mobile: String,
    val nickname: String,
    val remark: Int,
    val token: String,
    val userId: String
) : BaseBo()
