/*
 * Marker annotation for the display scope of moments, kept only in source.
 */
package com.zenderix.user.core.bo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 动态显示范围
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MomentsScope {
    companion object
}
