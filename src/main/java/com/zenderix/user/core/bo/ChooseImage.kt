/*
 * Marker annotation kept only in source, with an empty companion object.
 */
package com.zenderix.user.core.bo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 点击选择图片标识
 */

@Retention(AnnotationRetention.SOURCE)
annotation class ChooseImage {
    companion object
}
