/*
 * Lint-checked Int annotation limiting a value to the four constants below; kept only in source.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(PickMedia.NORMAL, PickMedia.IMAGE, PickMedia.VIDEO, PickMedia.VOICE)
annotation class PickMedia {
    companion object {
        const val NORMAL = 0
        const val IMAGE = 1
        const val VIDEO = 2
        const val VOICE = 3
    }
}
