/*
 * Opens the player and team detail screens. The id and game type go as string extras under
 * upper-case keys that those screens read, and null values are passed along as they are.
 */
package com.zenderix.bridge.router.launch

import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.bridge.router.BridgeRouterPath

object DataLaunch {
    fun openPlayerDetail(playerId: String?, gameType: String?) {
        ARouter.getInstance().build(BridgeRouterPath.AppData.PLAYER_DETAIL)
            .withString("PLAYER_ID", playerId)
            .withString("GAME_TYPE", gameType)
            .navigation()
    }

    fun openTeamDetail(teamId: String?, gameType: String?) {
        ARouter.getInstance().build(BridgeRouterPath.AppData.TEAM_DETAIL)
            .withString("TEAM_ID", teamId)
            .withString("GAME_TYPE", gameType)
            .navigation()
    }
}
