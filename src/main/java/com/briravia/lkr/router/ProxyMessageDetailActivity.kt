/*
 * Opens MixMessageDetailActivity for a message id that comes from either a deep link or an extra,
 * then finishes.
 */
package com.briravia.lkr.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenderix.base.utils.parseIntOrZero
import com.zenderix.smelt.activity.MixMessageDetailActivity

/**
 * 资讯详情
 */
class ProxyMessageDetailActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A VIEW intent carries the id as the "id" query parameter of its data URI; any other
        // intent carries it as a string extra.
        val id = if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.getQueryParameter("id")
        } else {
            intent.getStringExtra("id")
        }
        startActivity(Intent(this, MixMessageDetailActivity::class.java).apply {
            // The id is still a nullable String here, and parseIntOrZero turns it into the Int
            // that MESSAGE_ID expects.
            putExtra("MESSAGE_ID", id.parseIntOrZero())
        })
        finish()
    }
}
