/*
 * Sends the caller to MainActivity on the tab named by the "page" extra, then closes itself so it
 * never stays on screen.
 */
package com.briravia.lkr.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.briravia.lkr.activity.MainActivity

/**
 * 主页
 */
class ProxyMainActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = intent.getStringExtra("page") ?: "community"
        // FLAG_ACTIVITY_CLEAR_TOP is set on the intent that apply returns, so an existing
        // MainActivity in the task is reused and the activities above it are removed.
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("TAB", page)
        }.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
