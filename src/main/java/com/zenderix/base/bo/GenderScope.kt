/*
 * Source-retained gender codes: 0 for secret, 1 for male, 2 for female. GenderText and the gender
 * drawable mappers key on these values.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@IntDef(GenderScope.SECURITY, GenderScope.MALE, GenderScope.FEMALE)
@Retention(AnnotationRetention.SOURCE)
annotation class GenderScope {
    companion object {
        // 保密
        const val SECURITY = 0

        // 男
        const val MALE = 1

        // 女
        const val FEMALE = 2
    }
}
