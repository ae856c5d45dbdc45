/*
 * Integer gender codes plus a source-only IntDef annotation that lets lint flag annotated Int
 * values other than 0, 1 or 2.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@IntDef(
    UserGender.GENDER_SECRET,
    UserGender.GENDER_MALE,
    UserGender.GENDER_FEMALE
)
@Retention(AnnotationRetention.SOURCE)
annotation class UserGender {
    companion object {
        const val GENDER_SECRET = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
    }
}
