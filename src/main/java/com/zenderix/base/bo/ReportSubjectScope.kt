/*
 * Lint-checked Int annotation, kept only in source, limiting a value to nine report subject kinds
 * numbered 1 through 9.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(ReportSubjectScope.USER, ReportSubjectScope.ARTICLE, ReportSubjectScope.COMMENT, ReportSubjectScope.MATCH, ReportSubjectScope.HERO, ReportSubjectScope.TEAM, ReportSubjectScope.PLAYER, ReportSubjectScope.EQUIP, ReportSubjectScope.POST)
annotation class ReportSubjectScope {
    companion object {
        /**
         * Numbering starts at 1, so 0 is not a valid subject.
         */
        const val USER = 1
        const val ARTICLE = 2
        const val COMMENT = 3
        const val MATCH = 4
        const val HERO = 5
        const val TEAM = 6
        const val PLAYER = 7
        const val EQUIP = 8
        const val POST = 9
    }
}
