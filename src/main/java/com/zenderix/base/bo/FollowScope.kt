/*
 * String keys naming what a follow relates to. Source retention means the annotation only guides
 * lint checks and is discarded at compile time. getFollowScopeText labels six of these keys; ALL,
 * POST and any other string get its unknown label.
 */
package com.zenderix.base.bo

import androidx.annotation.StringDef

@StringDef(
    FollowScope.PREFECTURE,
    FollowScope.TOPIC,
    FollowScope.MATCH,
    FollowScope.TEAM,
    FollowScope.PLAYER,
    FollowScope.USER,
    FollowScope.ALL,
    FollowScope.POST
)
@Retention(AnnotationRetention.SOURCE)
annotation class FollowScope {
    companion object {
        const val PREFECTURE = "prefecture"
        const val TOPIC = "topic"
        const val MATCH = "match"
        const val TEAM = "team"
        const val PLAYER = "player"
        const val USER = "user"
        const val ALL = "all"
        const val POST = "post"
    }
}
