/*
 * Opens a topic screen through CommunityLaunch.openTopic from the "id" extra, then finishes.
 */
package com.briravia.lkr.router

import android.app.Activity
import android.os.Bundle
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.bridge.router.launch.CommunityLaunch

/**
 * 话题详情
 */
class ProxyTopicActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("id")?: "0"
        // Only id is set on a default TopicBo. As in the section proxy, a non-numeric extra makes
        // toInt throw.
        TopicBo().apply {
            this.id = id.toInt()
        }.let {
            CommunityLaunch.openTopic(it, "推广链接")
        }
        finish()
    }
}
