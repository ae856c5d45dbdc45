/*
 * Lint-checked Int annotation limiting a value to seven codes, 0 through 6; it is retained at
 * runtime, so reflection can also see it on annotated elements.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

/**
 * 投稿状态
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(PostStatusScope.DRAFT, PostStatusScope.NORMAL, PostStatusScope.OFF_LINE, PostStatusScope.WAIT_AUDITING, PostStatusScope.AUDITING, PostStatusScope.PASS_AUDIT, PostStatusScope.NOT_PASS_AUDIT)
annotation class PostStatusScope {
    companion object {
        /**
         * These are hex literals, but the values are plain consecutive integers.
         */
        const val DRAFT = 0x0000
        const val NORMAL = 0x0001
        const val OFF_LINE = 0x0002
        const val WAIT_AUDITING = 0x0003
        const val AUDITING = 0x0004
        const val PASS_AUDIT = 0x0005
        const val NOT_PASS_AUDIT = 0x0006
    }
}
