/*
 * Hosts the guide flow: on start it adds GuideFragment to the layout's fragment container, and
 * each guide fragment later swaps itself for the next one in that container, which it finds
 * through containerId().
 */
package com.zenderix.mix.guide

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.app.mix.guide.databinding.MgActivityGuideBinding
import com.zenderix.base.utils.addFragment
import com.zenderix.base.view.BaseActivity
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.mix.guide.fragment.GuideFragment

@Route(path = BridgeRouterPath.AppMix.GUIDE)
class MixGuideActivity: BaseActivity<MgActivityGuideBinding>() {
    override fun createBinding(): MgActivityGuideBinding {
        return MgActivityGuideBinding.inflate(layoutInflater)
    }

    override fun initData() {
        addFragment(binding.fragmentContainer.id, GuideFragment.newInstance())
    }

    /**
     * Guide fragments call this to get the target container for replaceFragment, so it must match
     * the container used in initData.
     */
    fun containerId() : Int {
        return binding.fragmentContainer.id
    }

    override fun onBackPressed() {
        //禁止关闭
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0)
    }
}
