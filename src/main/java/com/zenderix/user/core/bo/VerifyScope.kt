/*
 * Kept only in source and dropped at compile time, with an empty companion object.
 */
package com.zenderix.user.core.bo

/**
 * 验证范围
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VerifyScope {
    companion object
}
