/*
 * Activity that only inflates ActivityChannelBinding; initData is empty, so it shows the layout
 * and loads no data.
 */
package com.briravia.lkr.activity

import com.briravia.lkr.databinding.ActivityChannelBinding
import com.zenderix.base.view.BaseActivity

class EditChannelActivity : BaseActivity<ActivityChannelBinding>() {


    override fun createBinding(): ActivityChannelBinding {
        return ActivityChannelBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }
}
