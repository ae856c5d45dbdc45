/*
 * Opens the match detail screen with the match id, game code and optional first tab as string
 * extras, and a null firstTab is passed as it is. instance returns the object itself.
 */
package com.zenderix.bridge.router.launch

import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.bridge.router.BridgeRouterPath

object MatchLaunch {
    val instance: MatchLaunch get() = this

    /** gameType is the game code (lol, dota, csgo); firstTab names the tab to show first, e.g. GUESS_TAB. */
    fun openMatch(matchId: String?, gameType: String?, firstTab: String? = null) {
        ARouter.getInstance().build(BridgeRouterPath.AppMatch.MATCH_DETAIL)
            .withString("MATCH_ID", matchId)
            .withString("GAME_TYPE", gameType)
            .withString("FIRST_TAB", firstTab)
            .navigation()
    }
}
