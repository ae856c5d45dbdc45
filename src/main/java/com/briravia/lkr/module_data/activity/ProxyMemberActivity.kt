/*
 * Routing entry for the player-detail path. It reads the GAME_TYPE and PLAYER_ID extras and
 * forwards both, unchanged and possibly null, to a game-specific screen. It then finishes itself,
 * so it does not stay in the back stack.
 */
package com.briravia.lkr.module_data.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath

@Route(path = BridgeRouterPath.AppData.PLAYER_DETAIL)
class ProxyMemberActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gameType = intent.getStringExtra("GAME_TYPE")
        val playerId = intent.getStringExtra("PLAYER_ID")
        // The match is exact and case-sensitive; null or any other value opens MemberDataActivity.
        if (gameType == "csgo") {
            val intent = Intent(this, CSGOMemberDataActivity::class.java)
            intent.putExtra("PLAYER_ID", playerId)
            intent.putExtra("GAME_TYPE", gameType)
            startActivity(intent)
        } else {
            val intent = Intent(this, MemberDataActivity::class.java)
            intent.putExtra("PLAYER_ID", playerId)
            intent.putExtra("GAME_TYPE", gameType)
            startActivity(intent)
        }
        finish()
    }

    companion object
}
