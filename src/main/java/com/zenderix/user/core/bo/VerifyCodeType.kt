/*
 * Kept only in source and dropped at compile time, with an empty companion object.
 */
package com.zenderix.user.core.bo

/**
 * 验证码类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VerifyCodeType {
    companion object
}
