/*
 * Collects the ARouter path strings, grouped by feature module, under which screens are registered
 * and from which callers build routes. ARouter matches paths as exact strings, so each value must
 * equal the path its target screen declares, or navigation finds no route. MainRoutePath repeats
 * the main screen path and adds more main-module paths, and LkrRouter holds further paths.
 */
package com.zenderix.bridge.router

/**
 * ARouter paths of the screens other modules open, "/<module>/<screen>".
 */
object BridgeRouterPath {
    object AppMain {
        const val MAIN = "/main/main"
        const val HOME_SEARCH = "/main/home_search"
    }

    object AppCommunity {
        const val EDIT = "/module_community/edit"
        const val NEWS_ACTIVITY = "/module_community/news"
        const val SECTION = "/module_community/section"
        const val TOPIC = "/module_community/topic"
        const val SHOW_IMG = "/module_community/show_img"
        const val SLIDE_VIDEO = "/module_community/slide_video"
    }

    object AppPost {
        const val POST_DETAIL = "/module_post/post_detail"
        const val REPORT = "/module_post/report"
        /**
         * Grouped under AppPost, although its first segment is module_richedit.
         */
        const val WRITE = "/module_richedit/write"
    }

    object AppUser {
        const val USER_LOGIN = "/module_user/user_login"
        const val SETTING = "/module_user/setting"
        const val RECOMMEND_FOLLOW = "/module_user/recommend_follow"
        const val OTHER_USER = "/module_user/other_user"
        const val FANS = "/module_user/fans"
        const val USER_FOLLOW = "/module_user/user_follow"
        const val MOMENTS = "/module_user/moments"
        const val ABOUT_US = "/module_user/about_us"
        const val APP_SETTING = "/module_user/app_setting"
        const val VIDEO_SETTING = "/module_user/video_setting"
        const val ACCOUNT_SAFE = "/module_user/account_safe"
        const val UPDATE_NAME = "/module_user/update_name"
        const val SHIELD = "/module_user/shield"
    }

    object AppMatch {
        /**
         * The last segment here is a class-style name rather than a lower-case one, and callers
         * must use it exactly.
         */
        const val MATCH_DETAIL = "/match/MatchDetailActivity"
    }

    object AppData {
        const val PLAYER_DETAIL = "/module_data/player_detail"
        const val TEAM_DETAIL = "/module_data/team_detail"
    }

    object AppMix {
        const val GUIDE = "/module_mix/guide"
        const val RULE = "/module_mix/rule"
    }

    object AppPlayer {
        const val PLAYER = "/module_player/player"
    }
}

object MainRoutePath {
    /**
     * Defined from BridgeRouterPath so both names always refer to the same route.
     */
    const val ACTIVITY_MAIN = BridgeRouterPath.AppMain.MAIN
    const val ACTIVITY_CHANNEL_EDITOR = "/main/channel_editor"
    const val ACTIVITY_HOT_TOPIC = "/main/hot_topic"
}

object LkrRouter {
    object MixPagePath {
        const val AC_GUESS = "/module_smelt/guessed"
        const val AC_ORDER_STATUS = "/module_smelt/orderStatus"
    }
}
