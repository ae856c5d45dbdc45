/*
 * Activity that only inflates ActivityDemoBinding; initData is empty, so it shows the layout and
 * has no logic.
 */
package com.briravia.lkr.activity

import com.briravia.lkr.databinding.ActivityDemoBinding
import com.zenderix.base.view.BaseActivity

class DemoActivity : BaseActivity<ActivityDemoBinding>() {

    override fun createBinding(): ActivityDemoBinding {
        return ActivityDemoBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

}
