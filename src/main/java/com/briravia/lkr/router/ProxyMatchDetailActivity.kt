/*
 * Opens a match through MatchLaunch.openMatch using the "id" and "code" string extras, then
 * finishes at once.
 */
package com.briravia.lkr.router

import android.app.Activity
import android.os.Bundle
import com.zenderix.bridge.router.launch.MatchLaunch

/**
 * 赛事详情
 */
class ProxyMatchDetailActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("id") ?: "0"
        val code = intent.getStringExtra("code") ?: "lol"
        MatchLaunch.openMatch(id, code)
        // finish runs right after the launch call, so this activity has no UI of its own.
        finish()
    }
}
