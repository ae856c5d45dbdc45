/*
 * Lint-checked Int annotation, kept only in source, limiting a value to four origin codes, 1
 * through 4.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

/**
 * 沉浸式视频列表跳转来源
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(SlideVideoFrom.CHANNEL, SlideVideoFrom.SECTION, SlideVideoFrom.TOPIC, SlideVideoFrom.USER_PAGE)
annotation class SlideVideoFrom {
    companion object {
        const val CHANNEL = 1
        const val SECTION = 2
        const val TOPIC = 3
        const val USER_PAGE = 4
    }
}
