/*
 * Shows a web page whose address comes from the launching intent's "url" extra. A back button
 * closes the screen, and a guide button opens the guide flow through MixGuideLaunch.
 */
package com.zenderix.mix.guide

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.app.mix.guide.databinding.MgActivityMixRuleBinding
import com.zenderix.base.view.BaseActivity
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.bridge.router.launch.MixGuideLaunch

@Route(path = BridgeRouterPath.AppMix.RULE)
class MixRuleActivity: BaseActivity<MgActivityMixRuleBinding>() {
    companion object {
    }

    override fun createBinding(): MgActivityMixRuleBinding {
        return MgActivityMixRuleBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setStatusBarDarkMode(true)
        // A missing "url" extra loads an empty string rather than passing null to loadUrl.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        binding.backButton.setOnClickListener {
            onCloseClick(it)
        }
        binding.guideButton.setOnClickListener {
            onOpenGuideClick(it)
        }
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onOpenGuideClick(view: View) {
        // This does not finish the activity, so the rule screen stays on the stack beneath the
        // guide.
        MixGuideLaunch.openGuide()
    }
}
