/*
 * String annotation, kept only in source, that lint uses to limit a value to the nine text
 * constants below.
 */
package com.zenderix.base.bo

import androidx.annotation.StringDef

/**
 * 投稿列表来源
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(PostItemAlisa.MAIN, PostItemAlisa.SECTION_HOME, PostItemAlisa.TOPIC_HOME, PostItemAlisa.USER_HOME, PostItemAlisa.SEARCH, PostItemAlisa.MATCH_DISCUSS, PostItemAlisa.COLLECT, PostItemAlisa.MESSAGE, PostItemAlisa.HISTORY)
annotation class PostItemAlisa {
    /**
     * The annotation checks call sites only at compile time, so any other string still passes at
     * runtime.
     */
    companion object {
        // @formatter:off
        const val MAIN = "首页列表"
        const val SECTION_HOME = "专区列表"
        const val TOPIC_HOME = "话题列表"
        const val USER_HOME = "用户首页"
        const val SEARCH = "搜索结果"
        const val MATCH_DISCUSS = "竞猜讨论"
        const val COLLECT = "我的收藏"
        const val MESSAGE = "消息列表"
        const val HISTORY = "浏览历史"
        // @formatter:on
    }
}
