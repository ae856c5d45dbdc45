/*
 * Opens a section screen through CommunityLaunch.openSection from the "id" extra, then finishes.
 */
package com.briravia.lkr.router

import android.app.Activity
import android.os.Bundle
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.bridge.router.launch.CommunityLaunch

/**
 * 专区详情
 */
class ProxySectionActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("id") ?: "0"
        // Only the id slot is filled; the other arguments are empty strings and zeros. toInt
        // throws NumberFormatException if the extra is not a decimal integer.
        SectionBo(
            "", "", id.toInt(), "", 0, 0, 0, 0
        ).let {
            CommunityLaunch.openSection(it, "任务列表")
        }
        finish()
    }
}
