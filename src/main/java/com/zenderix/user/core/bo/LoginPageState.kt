/*
 * Marker annotation for login page state, kept only in source, with no members.
 */
package com.zenderix.user.core.bo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 登录页面状态下标识
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LoginPageState {
    companion object
}
