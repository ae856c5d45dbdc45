/*
 * Lint-checked Int annotation, kept only in source, limiting a value to three codes: 3, 4 and 5.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(SectionCategory.LOL, SectionCategory.DOTA2, SectionCategory.CSGO)
annotation class SectionCategory {
    companion object {
        const val LOL = 3
        const val DOTA2 = 4
        const val CSGO = 5
    }
}
